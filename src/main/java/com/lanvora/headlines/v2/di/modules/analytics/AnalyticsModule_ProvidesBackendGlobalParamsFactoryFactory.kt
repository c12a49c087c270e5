/*
 * Static Dagger entry point for the global-params factory. The caller supplies the module and five
 * dependencies, which pass through unchanged and in order.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
object AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory {
    /**
     * Declared to return BackendGlobalParamsFactoryImpl, matching the module's inferred type, so
     * the binding is for the concrete class. checkNotNullFromProvides throws when the module
     * returns null. Each call builds a new instance, because nothing here caches it.
     */
    @JvmStatic
    fun providesBackendGlobalParamsFactory(
        instance: AnalyticsModule,
        connectionTypeUtil: ConnectionTypeUtil,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        cacheSessionDataSource: CacheSessionDataSource,
        deviceInfoUtil: DeviceInfoUtil,
        appInfoUtil: AppInfoUtil,
    ): BackendGlobalParamsFactoryImpl = Preconditions.checkNotNullFromProvides(
        instance.providesBackendGlobalParamsFactory(
            connectionTypeUtil, cacheSettingsPreferencesDataSource, cacheSessionDataSource, deviceInfoUtil, appInfoUtil
        )
    )
}
