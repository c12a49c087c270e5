/*
 * Asks ContentMixRepository for a new content mix when either the pre-click or the post-click
 * screen count falls below the configured minimum.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import kotlinx.coroutines.CoroutineScope

/** Fetches the content mix of the configured layout when fewer unseen screens are left than the minimum. */
class ContentMixRefresher(
    private val contentMixRepository: ContentMixRepository,
    private val ioScope: CoroutineScope,
) {
    suspend fun refresh(config: ContentProcessorConfig) {
        // Passes the minimum as the count's limit as well as using it in the comparison below.
        val unseenPreClick = contentMixRepository.getScreensCount(config.minUnseenScreenCount, UserActionModel.PRE_CLICK)
        val unseenPostClick = contentMixRepository.getScreensCount(config.minUnseenScreenCount, UserActionModel.POST_CLICK)
        // One short side is enough to fetch. With a minimum of 1, pre-click 0 and post-click 3,
        // the mix is fetched.
        if (unseenPreClick < config.minUnseenScreenCount || unseenPostClick < config.minUnseenScreenCount) {
            // Fetches the whole mix for the configured layout, which refills both user actions at
            // once.
            contentMixRepository.getContentMix(config.layoutVariant)
        }
    }
}
