/*
 * Assembles the UserInfo proto from the package name, app version, a newly built DeviceInfo, the
 * installation id, consent and advertising info. create() calls DeviceInfoFactory.create and then
 * createConsent while the builder chain is evaluated. Because Kotlin evaluates the arguments in
 * order, these suspending calls run one after another, not in parallel.
 */
package com.lanvora.headlines.v2.data.network.factories

import android.content.Context

import com.lanvora.headlines.proto.AdvertisingInfo
import com.lanvora.headlines.proto.Consent
import com.lanvora.headlines.proto.UserInfo
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil

class UserInfoFactory(
    private val context: Context,
    private val deviceInfoFactory: DeviceInfoFactory,
    private val appVersionNameUtil: AppInfoUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val firebaseUtil: FirebaseUtil,
    private val userCentrics: UserCentrics,
    private val userInfoUtil: UserInfoUtil
) {
    /**
     * The advertising id and the limited-ad-tracking flag come from two separate util calls, both
     * made each time create runs.
     */
    suspend fun create(): UserInfo {
        return UserInfo.newBuilder()
            .setPackageName(context.packageName)
            .setAppVersionName(appVersionNameUtil.versionName)
            .setDeviceInfo(deviceInfoFactory.create())
            .setInstallationId(firebaseUtil.installationId)
            .setConsent(createConsent())
            .setAdvertisingInfo(
                AdvertisingInfo.newBuilder()
                    .setId(advertisingInfoUtil.getAdvertisingId())
                    .setIsLimitedAdTracking(advertisingInfoUtil.isLimitedAdTracking())
                    .build()
            )
            .build()
    }

    /**
     * Can also be called on its own. It pairs the control id from UserCentrics with the CCPA IAB
     * privacy value from UserInfoUtil.
     */
    suspend fun createConsent(): Consent {
        return Consent.newBuilder()
            .setUsercentricsControlId(userCentrics.getControlId())
            .setCcpaIabPrivacy(userInfoUtil.getCcpaIabPrivacy())
            .build()
    }
}
