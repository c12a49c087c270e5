/*
 * Dagger Factory that yields the SetTopicsUtil built by UtilsModule.provideSetTopicsUtil. It holds
 * the module and one Provider per dependency. Each get() reads all five providers and passes their
 * values to the static provideSetTopicsUtil, which calls the module and rejects a null result. The
 * static method can also be called on its own with values already in hand, without going through
 * the providers.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideSetTopicsUtilFactory(
    private val module: UtilsModule,
    private val cacheSessionSourceProvider: Provider<CacheSessionDataSource>,
    private val remoteSetTopicsProvider: Provider<RemoteSetTopicsDataSource>,
    private val cacheTopicsSourceProvider: Provider<CacheTopicsDataSource>,
    private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,
    private val schedulerSetTopicsWorkerProvider: Provider<SetTopicsWorker.Scheduler>,
) : Factory<SetTopicsUtil> {

    /**
     * Every call asks each provider again, in parameter order, and the factory keeps nothing
     * between calls. Whether the same SetTopicsUtil comes back therefore depends only on the
     * module and on how the component wraps this factory.
     */
    override fun get(): SetTopicsUtil = provideSetTopicsUtil(module, cacheSessionSourceProvider.get(), remoteSetTopicsProvider.get(), cacheTopicsSourceProvider.get(), oneTimeWorkerSchedulerProvider.get(), schedulerSetTopicsWorkerProvider.get())

    companion object {
        // Static, so the component can call it without a factory instance.
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null never reaches a non-null binding.
        @JvmStatic
        fun provideSetTopicsUtil(
            instance: UtilsModule,
            cacheSessionSource: CacheSessionDataSource,
            remoteSetTopics: RemoteSetTopicsDataSource,
            cacheTopicsSource: CacheTopicsDataSource,
            oneTimeWorkerScheduler: OneTimeWorkerScheduler,
            schedulerSetTopicsWorker: SetTopicsWorker.Scheduler,
        ): SetTopicsUtil = Preconditions.checkNotNullFromProvides(instance.provideSetTopicsUtil(cacheSessionSource, remoteSetTopics, cacheTopicsSource, oneTimeWorkerScheduler, schedulerSetTopicsWorker))
    }
}
