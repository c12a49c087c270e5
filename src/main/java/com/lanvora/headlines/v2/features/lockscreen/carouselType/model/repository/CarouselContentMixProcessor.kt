package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import timber.log.Timber

/**
 * Pages the carousel's screens out of the content-mix cache: each page is the unseen screens after
 * the last one the carousel holds (screens are ordered by id). The mix is fetched again when too
 * few unseen screens are left.
 */
class CarouselContentMixProcessor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    private val contentMixRepository: ContentMixRepository,
) {
    /** The next page of screens after screen [sequence]; [index] is how many the carousel holds. */
    suspend fun loadMoreScreens(sequence: Int, index: Int): List<ScreenModel> {
        val config = refresh()
        Timber.tag("content").d("Carousel page after screen $sequence, $index held")
        return contentMixRepository.getPaginatedUnseenScreens(UserActionModel.PRE_CLICK, config.preClickScreens, sequence).orEmpty()
    }

    /** True once the carousel holds screens and no unseen screen is left after the last of them. */
    suspend fun hasReachedLimit(sequence: Int, index: Int): Boolean {
        if (index == 0) return false
        refresh()
        return contentMixRepository.getPaginatedUnseenScreens(UserActionModel.PRE_CLICK, 1, sequence).isNullOrEmpty()
    }

    /** The ad settings of a screen set. */
    suspend fun loadAdConfig(screenSetId: Int): AdConfigModel = contentMixRepository.getAdConfigForScreenSet(screenSetId)

    /** The screen was swiped into view: it is seen now and its content fetched. */
    suspend fun markAsSeen(screenModel: ScreenModel) {
        contentMixRepository.markScreenSeen(screenModel)
        contentRefresher.onContentLoaded(screenModel)
    }

    /** An article the carousel loaded but never showed: its screen stays unseen in the cache. */
    fun processContent(contentItem: ContentItemModel) {
        Timber.tag("content").d("Carousel item ${contentItem.id} was not shown")
    }

    /** Brings the content mix up to date before the lock screen shows. */
    suspend fun preloadContent() {
        refresh()
    }

    private suspend fun refresh() = contentProcessorConfigFactory.create().also {
        contentRequestTokenRefresher.refreshTokenIfExpired()
        contentRefresher.refresh(it)
    }
}
