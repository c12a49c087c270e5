/*
 * Declares the content-mix cache as abstract queries plus default methods built from them. Screen
 * sets and their screens live in two tables linked by a screen-set id. insertContentMixes writes
 * each set first so that its returned row id can be stamped onto that set's screens. The default
 * methods call their steps in sequence with no transaction of their own, so a failure partway
 * through leaves the earlier steps applied.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/** Cached content mix: screen sets (table screen_set) and their screens (table screen). */
interface ContentMixDao {
    suspend fun insertScreens(screens: List<ScreenEntity>)

    /**
     * Returns the new row id as a Long. insertContentMixes converts it to Int to link the set's
     * screens.
     */
    suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long

    suspend fun getUnseenScreens(userAction: UserActionEntity, nowInSeconds: Long, limit: Int): List<ScreenEntity>

    suspend fun updateScreen(screenEntity: ScreenEntity)

    suspend fun updateScreens(screens: List<ScreenEntity>)

    suspend fun deleteScreenSet(screenSet: ScreenSetEntity)

    suspend fun markScreensAsContentNotFetched()

    suspend fun deleteAllScreens()

    suspend fun deleteAllScreenSets()

    suspend fun deleteExpiredContent(timestampSeconds: Long)

    suspend fun getUnseenUnfetchedScreens(userAction: UserActionEntity, nowInSeconds: Long, limit: Int): List<ScreenEntity>

    suspend fun getUnseenScreensAfter(
        userAction: UserActionEntity,
        nowInSeconds: Long,
        limit: Int,
        afterScreenId: Int,
    ): List<ScreenEntity>

    suspend fun getScreenSetById(screenSetId: Int): ScreenSetEntity?

    suspend fun countUnfetchedScreens(userAction: UserActionEntity, nowInSeconds: Long): Int?

    suspend fun countUnfetchedScreensAfter(userAction: UserActionEntity, nowInSeconds: Long, afterScreenId: Int): Int?

    suspend fun countScreensByDefaultLayoutTypes(
        firstMpuLayoutItemType: LayoutItemTypeEntity,
        secondMpuLayoutItemType: LayoutItemTypeEntity,
    ): Int?

    suspend fun countScreensByCarouselLayoutType(layoutItemTypeEntity: LayoutItemTypeEntity): Int?

    suspend fun getScreenSetAndScreensById(screenSetId: Int): ScreenSetAndScreensEntity?

    suspend fun insertScreen(screen: ScreenEntity) {
        // Wraps one screen in a one-element list so it goes through the same batch insert path.
        insertScreens(listOf(screen))
    }

    suspend fun deleteAllContent() {
        // Screens are removed before their screen sets, so between the two calls no screen is left
        // pointing at a set that is already gone.
        deleteAllScreens()
        deleteAllScreenSets()
    }

    suspend fun replaceScreens(screens: ArrayList<ScreenEntity>) {
        // Only screens are replaced; screen sets are left untouched. Each new screen keeps
        // whatever screen-set id it already carries.
        deleteAllScreens()
        insertScreens(screens)
    }

    suspend fun clearContentMix() {
        // Delegates unchanged to deleteAllContent, so both screens and screen sets are cleared.
        deleteAllContent()
    }

    /** Stores each set, then its screens under the id the set was given. */
    suspend fun insertContentMixes(contentMixes: List<ScreenSetAndScreensEntity>) {
        // Handles each mix in list order. For example, if a set is stored as row 7, every one of
        // its screens is copied with screenSetId 7 before insertion. toInt keeps only the low 32
        // bits of the Long row id.
        contentMixes.forEach { contentMix ->
            val screenSetId = insertScreenSet(contentMix.screenSet).toInt()
            insertScreens(contentMix.screens.map { ScreenEntity.withScreenSetId(it, screenSetId) })
        }
    }
}
