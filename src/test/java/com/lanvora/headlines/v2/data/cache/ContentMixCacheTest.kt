/*
 * Exercises CacheContentMixDataSource over an in-memory HeadlinesDatabase. Screen sets and their
 * screens are inserted, read back by user action with a limit, paged after a given screen id,
 * counted by layout type, marked seen or content-fetched, reset, purged when expired and cleared.
 * The single test is one sequence in which each step relies on the flags earlier steps left on the
 * screens, so reordering the assertions changes the expected counts.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FlashTalkingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentMixCacheTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadlinesDatabase::class.java).build()
    private val timeUtil = TimeUtilImpl()
    private val cache = CacheContentMixDataSource(db.contentMixDao(), timeUtil)

    @After
    fun close() = db.close()

    /**
     * Each screen puts the requested type in the first default item and in the carousel, and
     * BANNER in the second default item. Type-based counts therefore depend only on the argument.
     */
    private fun screen(type: LayoutItemTypeEntity) = ScreenEntity(
        layoutEntity = LayoutEntity(
            DefaultLayoutEntity(ScreenItemEntity(type, emptyList()), ScreenItemEntity(LayoutItemTypeEntity.BANNER, emptyList())),
            CarouselLayoutEntity(ScreenItemEntity(type, emptyList())),
        ),
    )

    /**
     * Wraps screens in a set with a 600-second expiry stamped at fetchTime. The second
     * FlashTalking argument is the value that reads back as publicIp.
     */
    private fun set(userAction: UserActionEntity, fetchTime: Long, vararg screens: ScreenEntity) = ScreenSetAndScreensEntity(
        ScreenSetEntity(
            userAction = userAction, expiryInSeconds = 600,
            adConfig = AdConfigEntity(emptyList(), FlashTalkingConfigEntity("p", "caller-address", false)),
            fetchTimeInSeconds = fetchTime,
        ),
        screens.toList(),
    )

    @Test
    fun cachesScreenSetsAndServesUnseenScreensByUserAction() = runBlocking {
        val now = timeUtil.currentTimeSeconds
        // This inserts five screens. Three sit in a fresh PRE_CLICK set and one in a fresh
        // POST_CLICK set. The fifth is in a PRE_CLICK set fetched an hour ago, past its 600-second
        // expiry.
        cache.insertScreenSets(arrayListOf(
            set(UserActionEntity.PRE_CLICK, now, screen(LayoutItemTypeEntity.MPU), screen(LayoutItemTypeEntity.MPU), screen(LayoutItemTypeEntity.DOUBLE_CARD)),
            set(UserActionEntity.POST_CLICK, now, screen(LayoutItemTypeEntity.MPU)),
            set(UserActionEntity.PRE_CLICK, now - 3600, screen(LayoutItemTypeEntity.MPU)),
        ))

        // Expects 3, the fresh PRE_CLICK screens, not all 4 screens stored under PRE_CLICK.
        val preClick = cache.getUnseenScreens(UserActionEntity.PRE_CLICK, 10)!!
        assertEquals(3, preClick.size)
        assertEquals(1, cache.getUnseenScreens(UserActionEntity.POST_CLICK, 10)!!.size)
        val set = cache.getScreenSetById(preClick[0].screenSetId)!!
        assertEquals("caller-address", set.adConfig.flashTalkingConfig.publicIp)
        // Paging after the first screen's id leaves the other two fresh PRE_CLICK screens.
        assertEquals(2, cache.getPaginatedUnseenScreens(UserActionEntity.PRE_CLICK, 10, preClick[0].screenId)!!.size)
        assertEquals(1, cache.getUnseenScreenCount(LayoutItemTypeEntity.DOUBLE_CARD))
        // Expects 4 of the five inserted screens.
        assertEquals(4, cache.getUnseenDefaultScreenCount())

        // Once the first screen is marked seen, two unseen PRE_CLICK screens remain.
        cache.markScreenSeen(preClick[0].copy(isContentFetched = true))
        assertEquals(2, cache.getUnseenScreens(UserActionEntity.PRE_CLICK, 10)!!.size)

        cache.updateScreens(arrayListOf(preClick[1].copy(isContentFetched = true)))
        // With preClick[1] saved as fetched, one screen is still without content. After
        // resetScreens the count rises to 2, so the reset clears that fetched flag.
        assertEquals(1, cache.getScreensWithoutContentFetched(UserActionEntity.PRE_CLICK, 10)!!.size)
        cache.resetScreens(UserActionEntity.PRE_CLICK)
        assertEquals(2, cache.getScreensWithoutContentFetched(UserActionEntity.PRE_CLICK, 10)!!.size)

        // Deleting expired content leaves 3 of the 4 MPU carousel screens, so only the hour-old
        // set's screen is removed.
        cache.deleteExpiredContent()
        assertEquals(3, db.contentMixDao().countScreensByCarouselLayoutType(LayoutItemTypeEntity.MPU))
        // clear() empties the cache, so even the fresh POST_CLICK screen is gone.
        cache.clear()
        assertTrue(cache.getUnseenScreens(UserActionEntity.POST_CLICK, 10)!!.isEmpty())
    }
}
