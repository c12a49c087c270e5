/*
 * Factory behind the UserCentrics binding: get() resolves the five providers and calls
 * provideUserCentrics, which delegates to the module and null-checks the result.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The metadata records the Singleton scope and the ApplicationContext qualifier, but the factory
 * itself caches nothing; a single instance holds only if the component wraps it in a caching
 * provider such as TypedDoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class CMPProviderModule_ProvideUserCentricsFactory(
    private val module: CMPProviderModule,
    private val contextProvider: Provider<Context>,
    private val stringResolverProvider: Provider<StringResolver>,
    private val ioScopeProvider: Provider<CoroutineScope>,
    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
    private val networkMonitorProvider: Provider<NetworkMonitor>,
) : Factory<UserCentrics> {

    /**
     * Providers are read in constructor order on every call, and each call builds a new
     * UserCentricsImpl.
     */
    override fun get(): UserCentrics = provideUserCentrics(module, contextProvider.get(), stringResolverProvider.get(), ioScopeProvider.get(), cacheSessionDataSourceProvider.get(), networkMonitorProvider.get())

    companion object {
        // checkNotNullFromProvides throws a NullPointerException on a null result.
        @JvmStatic
        fun provideUserCentrics(
            instance: CMPProviderModule,
            context: Context,
            stringResolver: StringResolver,
            ioScope: CoroutineScope,
            cacheSessionDataSource: CacheSessionDataSource,
            networkMonitor: NetworkMonitor,
        ): UserCentrics = Preconditions.checkNotNullFromProvides(instance.provideUserCentrics(context, stringResolver, ioScope, cacheSessionDataSource, networkMonitor))
    }
}
