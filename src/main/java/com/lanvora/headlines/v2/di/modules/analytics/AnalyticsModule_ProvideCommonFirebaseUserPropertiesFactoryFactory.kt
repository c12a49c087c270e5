/*
 * Static Dagger entry point for the CommonFirebaseUserPropertiesFactory binding. It keeps no state
 * and passes its arguments straight to AnalyticsModule.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
object AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory {
    /**
     * Arguments go to the module in the module's own order (device info, system app, app info,
     * screen dimension), and the module reorders them for the constructor. A null result from the
     * module raises a NullPointerException here.
     */
    @JvmStatic
    fun provideCommonFirebaseUserPropertiesFactory(
        instance: AnalyticsModule,
        deviceInfoUtil: DeviceInfoUtil,
        systemAppUtil: SystemAppUtil,
        appInfoUtil: AppInfoUtil,
        screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory,
    ): CommonFirebaseUserPropertiesFactory = Preconditions.checkNotNullFromProvides(
        instance.provideCommonFirebaseUserPropertiesFactory(deviceInfoUtil, systemAppUtil, appInfoUtil, screenDimensionUserPropertyFactory)
    )
}
