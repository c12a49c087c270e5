/*
 * Declares reading, counting, clearing and resetting cached content-mix screens for each user
 * action, and looking up a screen set's ad configuration by its id.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/** Cached screens of the content mix, by user action. */
interface UnseenScreensRepository {
    /**
     * The nullable return lets an implementation return null instead of an empty list, so callers
     * must handle both.
     */
    suspend fun getUnseenScreens(limit: Int, userAction: UserActionModel): List<ScreenModel>?

    suspend fun getScreensWithoutContentFetched(limit: Int, userAction: UserActionModel): List<ScreenModel>?

    suspend fun getPaginatedUnseenScreens(userAction: UserActionModel, limit: Int, offset: Int): List<ScreenModel>?

    suspend fun getScreensCount(limit: Int, userAction: UserActionModel): Int

    /**
     * Takes no user action, so it applies to the cached screens as a whole, unlike resetScreens
     * below.
     */
    suspend fun clearScreens()

    /**
     * Scoped to a single user action, so the other action's screens are not part of the call.
     */
    suspend fun resetScreens(userAction: UserActionModel)
}

/** Ad configuration of a cached screen set. */
interface AdConfigRepository {
    /**
     * Not nullable, so an implementation must return a configuration for any screen set id it is
     * given.
     */
    suspend fun getAdConfigForScreenSet(screenSetId: Int): com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
}
