package com.lanvora.analytics.backend.data.cache.room.dao

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

/** Analytics events kept until they are sent (table analytics_events). Times are epoch seconds. */
interface EventsDao {
    suspend fun insertEvent(event: EventEntity)

    /** Removes every stored event. */
    suspend fun deleteLastEvents()

    suspend fun deleteOlderThan(timestamp: Long)

    suspend fun deleteEventById(id: Long)

    suspend fun getEventsUpToTimestamp(timestamp: Long): List<EventEntity>

    suspend fun getLatestEvents(): List<EventEntity>

    suspend fun getEventsBeforeTimestamp(timestamp: Long): List<EventEntity>
}
