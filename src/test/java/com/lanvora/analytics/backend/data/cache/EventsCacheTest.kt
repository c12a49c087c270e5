/*
 * Checks the events DAO on one Room database: inserts three events at different ages, then reads
 * them newest first, queries around a timestamp, deletes by id, purges stale rows through
 * CacheEventDataSource, and clears the rest.
 */
package com.lanvora.analytics.backend.data.cache

import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventsCacheTest {
    @Test
    fun storesReadsDeletesAndPurgesEvents() = runBlocking {
        val database = CacheModule_ProvideDatabaseFactory.createDatabase(CacheModule(), ApplicationProvider.getApplicationContext())
        val dao = database.eventsDao()
        val timeUtil = EventTimeUtilImpl()
        val now = timeUtil.currentTimeSeconds()
        // 31 days back, past the purge cutoff that deleteStaleEvents applies below.
        val monthAgo = now - TimeUnit.DAYS.toSeconds(31)

        dao.insertEvent(EventEntity(0, monthAgo, "c_page_error", mapOf("page" to "landing")))
        dao.insertEvent(EventEntity(0, now - 10, "c_feedback_view", mapOf("screen" to "settings")))
        dao.insertEvent(EventEntity(0, now, "c_feedback_submit", emptyMap()))

        val latest = dao.getLatestEvents()
        // Newest first: now, then now - 10, then the month-old row.
        assertEquals(listOf("c_feedback_submit", "c_feedback_view", "c_page_error"), latest.map { it.eventName })
        assertEquals(mapOf("screen" to "settings"), latest[1].params)
        // "Up to" includes the boundary: the now - 10 row and the month-old row give 2, while the
        // "before" query excludes the boundary row and gives 1.
        assertEquals(2, dao.getEventsUpToTimestamp(now - 10).size)
        assertEquals(1, dao.getEventsBeforeTimestamp(now - 10).size)

        // Removes the newest event, c_feedback_submit.
        dao.deleteEventById(latest[0].id.toLong())
        assertEquals(2, dao.getLatestEvents().size)

        // Only the month-old row is stale, so c_feedback_view is all that remains.
        CacheEventDataSource(database, timeUtil).deleteStaleEvents()
        assertEquals(listOf("c_feedback_view"), dao.getLatestEvents().map { it.eventName })

        dao.deleteLastEvents()
        assertEquals(0, dao.getLatestEvents().size)
        database.close()
    }
}
