/*
 * Reads SIM, carrier and phone-number values from the Android telephony services on every call and
 * caches none of them. Values that need a newer API level return null, or fall back to the older
 * API, on older devices. The phone number is empty without the phone permission.
 */
package com.lanvora.headlines.v2.data

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

/** Reads the SIM and network attributes the backend request carries. */
class TelephonyAttributesRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val permissionUtil: PermissionUtil,
    private val telephonyManager: TelephonyManager,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val subscriptionManager: SubscriptionManager,
) {
    /**
     * Read again on each access, and empty instead of null.
     */
    val simCountryIso: String
        get() = telephonyManager.simCountryIso.orEmpty()

    fun getSimOperator(): String? = telephonyManager.simOperator

    fun getNetworkOperator(): String? = telephonyManager.networkOperator

    /**
     * Before API 28 there is no SIM carrier id, so the result is null; from API 28 on, the int id
     * is returned as text.
     */
    fun getCarrierId(): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) telephonyManager.simCarrierId.toString() else null

    /** The number of the default subscription; empty without the phone permission. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getPhoneNumber(): String {
        // This check comes first so that neither phone-number API runs without the permission that
        // the suppressed lint warning is about.
        if (!permissionUtil.hasPhonePermission()) return ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            subscriptionManager.getPhoneNumber(SubscriptionManager.getDefaultSubscriptionId())
        } else {
            @Suppress("DEPRECATION")
            telephonyManager.line1Number.orEmpty()
        }
    }
}
