/*
 * Module that wires the backend events source. It joins the cache, the remote sender, the
 * lost-data factory and the clock into a single EventsRepository.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.repository.EventsRepository

/** Module of the backend events source and the events' clock. */
class EventsSourceModule {
    /**
     * This returns the internal EventsRepository as the BackendEventsSource interface, so callers
     * depend only on send and recoverEvents.
     */
    internal fun provideBackendEventSource(
        cacheEventDataSource: CacheEventDataSource,
        remoteSendEventsDataSource: RemoteSendEventsDataSource,
        lostDataEventFactory: LostDataEventFactory,
        eventTimeUtil: EventTimeUtil,
    ): BackendEventsSource = EventsRepository(cacheEventDataSource, remoteSendEventsDataSource, lostDataEventFactory, eventTimeUtil)
}
