/*
 * Builds the context that is attached to backend analytics events. Each field is read from the
 * app, device, advertising, connection, telephony, user and Firebase helpers at call time, so
 * every call reflects the current state. Nullable telephony and user values become empty strings
 * through orEmpty, while the SIM country ISO is passed on as given.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

/** The app's identifiers and device for each batch of backend events. */
internal class BackendAnalyticsContextUtilImpl(
    private val appInfoUtil: AppInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil,
    private val userInfoUtil: UserInfoUtil,
) : BackendAnalyticsContextUtil {
    /**
     * Suspends at least for getAdvertisingId. osVersion is the API level as text, so 34 gives
     * "34". screenLayout joins width and height, so 1080 by 2400 gives "1080x2400".
     */
    override suspend fun getBackendAnalyticsContext() = BackendAnalyticsContext(
        packageName = appInfoUtil.packageName,
        appVersion = appInfoUtil.versionName,
        deviceId = deviceInfoUtil.getDeviceId(),
        imei = telephonyInfoUtil.getSimOperator().orEmpty(),
        lanvoraId = userInfoUtil.getSessionInfo().orEmpty(),
        profileId = userInfoUtil.getSessionState().orEmpty(),
        advertisingId = advertisingInfoUtil.getAdvertisingId(),
        phoneNumber = telephonyInfoUtil.getPhoneNumber().orEmpty(),
        pseudoId = firebaseUtil.pseudoId,
        firebaseId = firebaseUtil.analyticsInstanceId,
        installationId = firebaseUtil.installationId,
        deviceInfo = DeviceInfo(
            brand = deviceInfoUtil.getManufacturer(),
            language = deviceInfoUtil.getLanguage(),
            locale = deviceInfoUtil.getLocale(),
            deviceModel = deviceInfoUtil.getModel(),
            osVersion = deviceInfoUtil.getApiLevel().toString(),
            deviceType = deviceInfoUtil.getDeviceType(),
            userAgent = deviceInfoUtil.getUserAgent(),
            networkType = when (connectionTypeUtil.getConnectionType()) {
                // The mapping is one to one, and the when is exhaustive, so a new
                // NetworkConnectionType value stops compilation here until it is given a backend
                // type.
                NetworkConnectionType.WIFI -> EventNetworkType.WIFI
                NetworkConnectionType.CELLULAR -> EventNetworkType.CELLULAR
                NetworkConnectionType.NONE -> EventNetworkType.NONE
                NetworkConnectionType.UNKNOWN -> EventNetworkType.UNKNOWN
            },
            carrierName = telephonyInfoUtil.getNetworkOperator().orEmpty(),
            sim = telephonyInfoUtil.getSimCountryIso(),
            screenLayout = deviceInfoUtil.getScreenSize().let { "${it.width}x${it.height}" },
        ),
        firstInstallInMillis = appInfoUtil.firstInstallTime,
        lastUpdateInMillis = appInfoUtil.lastUpdateTime,
    )
}
