package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher

/** Keeps screens at hand: the content mix is fetched again when too few unseen screens are left. */
class ContentRefresher(
    private val contentItemsRefresher: ContentItemsRefresher,
    private val contentMixRefresher: ContentMixRefresher,
) {
    suspend fun refresh(config: ContentProcessorConfig) {
        contentMixRefresher.refresh(config)
    }

    suspend fun onContentLoaded(screenModel: ScreenModel) {
        contentItemsRefresher.markContentFetched(screenModel)
    }
}
