/*
 * Caches the content mix: screen sets together with their screens, read per user action. Every
 * query that filters by time gets timeUtil.currentTimeSeconds read at that call, so two calls a
 * minute apart can return different screens. Screens are read a page at a time, written back
 * through updateScreens or markScreenSeen, and purged by deleteExpiredContent. getScreensCount
 * caps the unfetched count at limit, so a count of 12 with a limit of 5 gives 5, and a null count
 * gives 0.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/** The cached content mix. "Now" is timeUtil.currentTimeSeconds, the epoch seconds the sets are stamped with. */
class CacheContentMixDataSource(
    private val contentMixDao: ContentMixDao,
    private val timeUtil: TimeUtil,
) {
    /**
     * Calls clearContentMix on the DAO, while clearScreens below calls only deleteAllScreens.
     */
    suspend fun clear() = contentMixDao.clearContentMix()

    suspend fun clearScreens() = contentMixDao.deleteAllScreens()

    /**
     * Each entry is passed to the DAO as a set together with its screens.
     */
    suspend fun insertScreenSets(screenSets: ArrayList<ScreenSetAndScreensEntity>) =
        contentMixDao.insertContentMixes(screenSets)

    suspend fun getScreenSetById(screenSetId: Int): ScreenSetEntity? = contentMixDao.getScreenSetById(screenSetId)

    /**
     * limit is passed to the query, and the nullable result is returned as the DAO gives it.
     */
    suspend fun getUnseenScreens(userAction: UserActionEntity, limit: Int): List<ScreenEntity>? =
        contentMixDao.getUnseenScreens(userAction, timeUtil.currentTimeSeconds, limit)

    suspend fun getScreensWithoutContentFetched(userAction: UserActionEntity, limit: Int): List<ScreenEntity>? =
        contentMixDao.getUnseenUnfetchedScreens(userAction, timeUtil.currentTimeSeconds, limit)

    /** The next page: unseen screens after the screen id given as offset. */
    suspend fun getPaginatedUnseenScreens(userAction: UserActionEntity, limit: Int, offset: Int): List<ScreenEntity>? =
        contentMixDao.getUnseenScreensAfter(userAction, timeUtil.currentTimeSeconds, limit, offset)

    /** Screens still to be filled with content, at most limit. */
    suspend fun getScreensCount(userAction: UserActionEntity, limit: Int): Int =
        (contentMixDao.countUnfetchedScreens(userAction, timeUtil.currentTimeSeconds) ?: 0).coerceAtMost(limit)

    /**
     * Takes no time argument, so it counts by carousel layout type alone; a null from the DAO
     * becomes 0.
     */
    suspend fun getUnseenScreenCount(layoutItemType: LayoutItemTypeEntity): Int =
        contentMixDao.countScreensByCarouselLayoutType(layoutItemType) ?: 0

    /**
     * MPU and BANNER are the two layout types counted as default screens; a null from the DAO
     * becomes 0.
     */
    suspend fun getUnseenDefaultScreenCount(): Int =
        contentMixDao.countScreensByDefaultLayoutTypes(LayoutItemTypeEntity.MPU, LayoutItemTypeEntity.BANNER) ?: 0

    /**
     * Only the copy carries isSeen = true; the caller's screen object keeps its old flag.
     */
    suspend fun markScreenSeen(screen: ScreenEntity) = contentMixDao.updateScreen(screen.copy(isSeen = true))

    /** Unseen screens are to be filled with content again. */
    suspend fun resetScreens(userAction: UserActionEntity) = contentMixDao.markScreensAsContentNotFetched()

    suspend fun updateScreens(screens: ArrayList<ScreenEntity>) = contentMixDao.updateScreens(screens)

    /**
     * Uses the same current epoch seconds as the queries above.
     */
    suspend fun deleteExpiredContent() = contentMixDao.deleteExpiredContent(timeUtil.currentTimeSeconds)
}
