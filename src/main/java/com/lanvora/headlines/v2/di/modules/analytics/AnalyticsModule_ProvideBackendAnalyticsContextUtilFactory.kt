/*
 * Static Dagger entry point that asks AnalyticsModule for the BackendAnalyticsContextUtil. It
 * holds no providers or state: the caller hands over the module and all seven utilities, and the
 * method forwards them unchanged and in order.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal object AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory {
    /**
     * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
     * broken binding fails at this call rather than later. The object is internal to match the
     * visibility of the module method it calls.
     */
    @JvmStatic
    fun provideBackendAnalyticsContextUtil(
        instance: AnalyticsModule,
        appInfoUtil: AppInfoUtil,
        firebaseUtil: FirebaseUtil,
        deviceInfoUtil: DeviceInfoUtil,
        advertisingInfoUtil: AdvertisingInfoUtil,
        connectionTypeUtil: ConnectionTypeUtil,
        telephonyInfoUtil: TelephonyInfoUtil,
        userInfoUtil: UserInfoUtil,
    ): BackendAnalyticsContextUtil = Preconditions.checkNotNullFromProvides(
        instance.provideBackendAnalyticsContextUtil(
            appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil
        )
    )
}
