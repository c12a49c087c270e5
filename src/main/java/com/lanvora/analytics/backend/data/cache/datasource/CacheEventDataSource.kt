package com.lanvora.analytics.backend.data.cache.datasource

import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase

import java.util.concurrent.TimeUnit

internal class CacheEventDataSource(
    private val database: EventsDatabase,
    private val eventTimeUtil: EventTimeUtil,
) {

    suspend fun deleteStaleEvents() {
        val thirtyDaysInSeconds = TimeUnit.DAYS.toSeconds(30)
        // Cutoff is in seconds: 30 days is 2,592,000 s, so at a current time of 3,000,000 s the
        // cutoff is 408,000 s.
        val cutoffTimeSeconds = eventTimeUtil.currentTimeSeconds() - thirtyDaysInSeconds
        database.eventsDao().deleteOlderThan(cutoffTimeSeconds)
    }

}
