package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Marks a screen's content as fetched once its slots were filled, so the cache knows which screens
 * still wait for content; the items themselves come on demand from ContentItemsRepository.
 */
class ContentItemsRefresher(
    private val contentMixRepository: ContentMixRepository,
    private val contentItemsRepository: ContentItemsRepository,
    private val ioScope: CoroutineScope,
) {
    suspend fun markContentFetched(screenModel: ScreenModel) {
        contentMixRepository.updateScreens(arrayListOf(screenModel.copy(isContentFetched = true)))
    }
}
