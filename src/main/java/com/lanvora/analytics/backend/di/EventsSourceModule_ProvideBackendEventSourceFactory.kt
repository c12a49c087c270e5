/*
 * Dagger factory for the backend events source. get takes one instance from each of the four
 * providers and passes them, along with the module, to the static provideBackendEventSource. That
 * method calls the module's provides method and rejects a null result.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * These annotations are empty, so the binding has no scope and no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class EventsSourceModule_ProvideBackendEventSourceFactory(
    private val module: EventsSourceModule,
    private val cacheEventDataSourceProvider: Provider<CacheEventDataSource>,
    private val remoteSendEventsDataSourceProvider: Provider<RemoteSendEventsDataSource>,
    private val lostDataEventFactoryProvider: Provider<LostDataEventFactory>,
    private val eventTimeUtilProvider: Provider<EventTimeUtil>,
) : Factory<BackendEventsSource> {
    /**
     * The providers are asked again on every call, so each get returns a new repository.
     */
    override fun get(): BackendEventsSource = provideBackendEventSource(
        module, cacheEventDataSourceProvider.get(), remoteSendEventsDataSourceProvider.get(),
        lostDataEventFactoryProvider.get(), eventTimeUtilProvider.get()
    )

    companion object {
        // JvmStatic lets Java callers reach the method as a static one on the factory class.
        @JvmStatic
        fun provideBackendEventSource(
            instance: EventsSourceModule,
            cacheEventDataSource: CacheEventDataSource,
            remoteSendEventsDataSource: RemoteSendEventsDataSource,
            lostDataEventFactory: LostDataEventFactory,
            eventTimeUtil: EventTimeUtil,
        ): BackendEventsSource = Preconditions.checkNotNullFromProvides(
            instance.provideBackendEventSource(cacheEventDataSource, remoteSendEventsDataSource, lostDataEventFactory, eventTimeUtil)
        )
    }
}
