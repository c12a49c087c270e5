package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher

/**
 * Fills the content cache ahead of the lock screen: drops an expired content request token, then
 * refreshes the content mix for the configured layout (fetched when too few unseen screens are left).
 */
class ContentCacheLoader(
    private val contentRefresher: ContentRefresher,
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
) {
    suspend fun loadContent() {
        contentRequestTokenRefresher.refreshTokenIfExpired()
        contentRefresher.refresh(contentProcessorConfigFactory.create())
    }
}
