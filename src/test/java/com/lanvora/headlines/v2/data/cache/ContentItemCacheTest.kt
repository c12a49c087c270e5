/*
 * Checks the content item cache against an in-memory HeadlinesDatabase. Items are inserted through
 * CacheContentItemDataSource, served one at a time for each backend source and layout type,
 * counted, and then purged once expired. The same TimeUtilImpl instance stamps the test's fetch
 * times and is passed to the cache, so ages such as now - 3600 mean the same to both.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentItemCacheTest {
    /**
     * Each test instance builds its own in-memory database, so no rows carry over between tests.
     * close() releases it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadlinesDatabase::class.java).build()
    private val timeUtil = TimeUtilImpl()
    private val cache = CacheContentItemDataSource(db.contentItemsDao(), timeUtil)
    private val news = BackendSourceEntity("news", false)

    @After
    fun close() = db.close()

    /**
     * Only the id, backend source, layout type and fetch time (epoch seconds) vary between items.
     * The impression tracker list holds one URL built from the id, and that list is checked after
     * reading back.
     */
    private fun item(id: String, source: BackendSourceEntity, type: LayoutItemTypeEntity, fetchTime: Long) = ContentItemEntity(
        id, "title $id", "description", "https://img.example/$id", "https://news.example/$id", 1L,
        CategoryEntity("World", "https://img.example/world", "#112233"), 600, "Publisher", type, true,
        AdChoiceConfigEntity("https://adchoice.example", false), fetchTime, false, "{}", false, source,
        PostClickContentTypeEntity.TEXT, "https://widget.example", listOf("https://track.example/$id"),
    )

    @Test
    fun servesTheOldestUnseenItemPerSourceAndLayoutOnce() = runBlocking {
        val now = timeUtil.currentTimeSeconds
        // Rows go in out of age order. b is newer than a, c belongs to another source, d has
        // another layout type, and old was fetched an hour ago.
        cache.insertAll(arrayListOf(
            item("b", news, LayoutItemTypeEntity.MPU, now - 10),
            item("a", news, LayoutItemTypeEntity.MPU, now - 20),
            item("c", BackendSourceEntity("sponsor", true), LayoutItemTypeEntity.MPU, now - 30),
            item("d", news, LayoutItemTypeEntity.BANNER, now - 40),
            item("old", news, LayoutItemTypeEntity.MPU, now - 3600),
        ))

        // a comes first although it was inserted after b, because its fetch time is older (now -
        // 20 against now - 10). old is older still, yet it is never served.
        val first = cache.getNextContentItem(news, LayoutItemTypeEntity.MPU)!!
        assertEquals("a", first.id)
        assertEquals(listOf("https://track.example/a"), first.impressionTrackerUrlsList)
        assertEquals("b", cache.getNextContentItem(news, LayoutItemTypeEntity.MPU)!!.id)
        // Each item is handed out only once. After a and b the call returns null rather than c
        // (other source), d (banner) or old.
        assertNull(cache.getNextContentItem(news, LayoutItemTypeEntity.MPU))
        // Two MPU rows are still unseen here, c and old, and the expected count is 1.
        assertEquals(1, cache.getUnseenCount(LayoutItemTypeEntity.MPU))

        // At now only old counts as expired, and deleteExpiredContent removes it.
        assertEquals(1, db.contentItemsDao().countExpiredContent(now))
        cache.deleteExpiredContent()
        assertEquals(0, db.contentItemsDao().countExpiredContent(now))
    }
}
