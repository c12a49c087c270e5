/*
 * Supplies SIM and network operator strings, carrier ID and phone number from
 * TelephonyAttributesRepository. Most reads are gated on PermissionUtil checks, and an empty
 * string is returned when a check fails or the repository returns null. Every method except
 * getPhoneNumber first calls appInfoUtil.prepare(). getPhoneNumber calls the repository directly,
 * with no prepare or permission check. Operator and phone number reads suspend; country ISO and
 * carrier ID do not.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import timber.log.Timber

class TelephonyUtilImpl(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    private val permissionUtil: PermissionUtil,
    private val appInfoUtil: AppInfoUtil
) : TelephonyInfoUtil {
    /**
     * Only location permission gates this read; a null from the repository is also mapped to "".
     */
    override suspend fun getSimOperator(): String {
        appInfoUtil.prepare()
        // Check if we have required permissions to read IMEI
        if (!permissionUtil.hasLocationPermission()) {
            Timber.d("No Permission to read IMEI or flavour doesn't support.")
            return ""
        }
        val simOperator = telephonyAttributesRepository.getSimOperator()
        return (simOperator ?: "")
    }

    /**
     * No permission check here; the repository's value is returned as given.
     */
    override fun getSimCountryIso(): String {
            appInfoUtil.prepare()
            val simCountryCode =
                telephonyAttributesRepository.simCountryIso
            return simCountryCode
        }


    override suspend fun getNetworkOperator(): String {
        appInfoUtil.prepare()
        // Check if we have required permissions to read the phone number
        if (!permissionUtil.hasPhonePermission() && !permissionUtil.hasLocationPermission()) {
            Timber.d("No permission to read phone number or flavour doesn't support.")
            return ""
        }
        return telephonyAttributesRepository.getNetworkOperator() ?: ""
    }

    /**
     * Gated the same way as getSimOperator, on location permission alone.
     */
    override fun getCarrierId(): String {
        appInfoUtil.prepare()
        //Check if we have required permissions to read MEID
        if (!permissionUtil.hasLocationPermission()) {
            // Permission not granted
            Timber.d("No Permission to read MEID or flavour doesn't support.")
            return ""
        }
        return telephonyAttributesRepository.getCarrierId() ?: ""
    }

    /**
     * Passes the repository's result through unchanged.
     */
    override suspend fun getPhoneNumber(): String {
        return telephonyAttributesRepository.getPhoneNumber()
    }
}
