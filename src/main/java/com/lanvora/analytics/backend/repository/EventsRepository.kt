package com.lanvora.analytics.backend.repository

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.repository.model.mappers.toEventProto
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Sends each event to the collector at once; an event that can't be sent is cached, and the
 * recovery worker resends the cache later.
 */
internal class EventsRepository(
    private val cacheEventDataSource: CacheEventDataSource,
    private val remoteSendEventsDataSource: RemoteSendEventsDataSource,
    private val lostDataEventFactory: LostDataEventFactory,
    private val eventTimeUtil: EventTimeUtil,
) : BackendEventsSource {

    override suspend fun send(name: String, params: Map<String, String>) {
        val event = EventEntity(0, eventTimeUtil.currentTimeSeconds(), name, params)
        try {
            remoteSendEventsDataSource.sendEvents(listOf(event.toEventProto()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "ANALYTICS backend event '%s' cached", name)
            cacheEventDataSource.insertEvent(event)
        }
    }

    /**
     * One batch holds the newest cached events; older ones beyond it are counted in a lost-data
     * event. Sent events leave the cache only when the collector has taken them.
     */
    override suspend fun recoverEvents() {
        cacheEventDataSource.deleteStaleEvents()
        val cached = cacheEventDataSource.getEvents()
        if (cached.isEmpty()) return
        val batch = cacheEventDataSource.getLatestEvents()
        val lost = cached.count { it !in batch }
        val events = batch.map { it.toEventProto() } +
            listOfNotNull(if (lost > 0) lostDataEventFactory.create(lost).toEventProto() else null)
        remoteSendEventsDataSource.sendEvents(events)
        cacheEventDataSource.deleteEvents((cached + batch).distinct())
        Timber.d("ANALYTICS backend resent %d cached events, %d lost", batch.size, lost)
    }
}
