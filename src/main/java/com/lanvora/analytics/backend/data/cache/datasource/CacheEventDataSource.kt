/*
 * Wraps the events database's DAO to store, read and prune cached events, with cutoffs taken from
 * the time util's current seconds.
 */
package com.lanvora.analytics.backend.data.cache.datasource

import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

import java.util.concurrent.TimeUnit

internal class CacheEventDataSource(
    private val database: EventsDatabase,
    private val eventTimeUtil: EventTimeUtil,
) {

    suspend fun deleteStaleEvents() {
        val thirtyDaysInSeconds = TimeUnit.DAYS.toSeconds(30)
        // For example, at now = 3,000,000 s the cutoff is 3,000,000 − 2,592,000 = 408,000 s.
        val cutoffTimeSeconds = eventTimeUtil.currentTimeSeconds() - thirtyDaysInSeconds
        database.eventsDao().deleteOlderThan(cutoffTimeSeconds)
    }

    suspend fun insertEvent(event: EventEntity) = database.eventsDao().insertEvent(event)

    /** Every cached event up to now, oldest first. */
    suspend fun getEvents(): List<EventEntity> =
        database.eventsDao().getEventsUpToTimestamp(eventTimeUtil.currentTimeSeconds())

    /** The newest cached events, at most one batch. */
    suspend fun getLatestEvents(): List<EventEntity> = database.eventsDao().getLatestEvents()

    /**
     * Sends one delete per event in list order; an exception stops the rest, so earlier deletes
     * stay applied.
     */
    suspend fun deleteEvents(events: List<EventEntity>) =
        events.forEach { database.eventsDao().deleteEventById(it.id.toLong()) }
}
