/*
 * Builds the app's implementations of three analytics-library types from the app's utility and
 * cache classes. The factory objects in this package call these methods with the dependencies
 * already supplied and reject a null result. The module holds no fields, so each call constructs a
 * new object.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.backend.BackendAnalyticsContextUtilImpl
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.CommonUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.SystemAppUtil

/** The app's side of the analytics library: its context, params and user properties. */
class AnalyticsModule {
    /**
     * Internal, and so is its factory object. The result is typed as the library's
     * BackendAnalyticsContextUtil, so consumers depend on the interface, not on
     * BackendAnalyticsContextUtilImpl. The arguments pass to the constructor in the same order
     * they are declared here, so both signatures must change together.
     */
    internal fun provideBackendAnalyticsContextUtil(
        appInfoUtil: AppInfoUtil,
        firebaseUtil: FirebaseUtil,
        deviceInfoUtil: DeviceInfoUtil,
        advertisingInfoUtil: AdvertisingInfoUtil,
        connectionTypeUtil: ConnectionTypeUtil,
        telephonyInfoUtil: TelephonyInfoUtil,
        userInfoUtil: UserInfoUtil,
    ): BackendAnalyticsContextUtil = BackendAnalyticsContextUtilImpl(
        appInfoUtil, firebaseUtil, deviceInfoUtil, advertisingInfoUtil, connectionTypeUtil, telephonyInfoUtil, userInfoUtil
    )

    /**
     * Without a declared return type this yields BackendGlobalParamsFactoryImpl, the concrete
     * class. Anything that injects it must therefore ask for that class, and changing the
     * constructor's type here changes the binding's type too.
     */
    fun providesBackendGlobalParamsFactory(
        connectionTypeUtil: ConnectionTypeUtil,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        cacheSessionDataSource: CacheSessionDataSource,
        deviceInfoUtil: DeviceInfoUtil,
        appInfoUtil: AppInfoUtil,
    ) = BackendGlobalParamsFactoryImpl(
        connectionTypeUtil, cacheSettingsPreferencesDataSource, cacheSessionDataSource, deviceInfoUtil, appInfoUtil
    )

    /**
     * The constructor takes its arguments in a different order from this method: the screen
     * dimension factory first, then app info, device info and system app. Keep that mapping when
     * changing either signature, because several parameters are distinct types and a swap would
     * fail to compile only where the types differ.
     */
    fun provideCommonFirebaseUserPropertiesFactory(
        deviceInfoUtil: DeviceInfoUtil,
        systemAppUtil: SystemAppUtil,
        appInfoUtil: AppInfoUtil,
        screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory,
    ): CommonFirebaseUserPropertiesFactory = CommonUserPropertiesFactory(
        screenDimensionUserPropertyFactory, appInfoUtil, deviceInfoUtil, systemAppUtil
    )
}
