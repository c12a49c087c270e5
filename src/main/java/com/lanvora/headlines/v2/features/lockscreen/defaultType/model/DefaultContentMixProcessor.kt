package com.lanvora.headlines.v2.features.lockscreen.defaultType.model

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository

/**
 * Picks the next screen of the default lock screen: an unseen pre-click screen when the lock screen
 * comes up, a post-click screen after the user opened something or asked for more news. The
 * content mix is fetched again when too few unseen screens are left.
 */
class DefaultContentMixProcessor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    private val contentMixRepository: ContentMixRepository,
) {
    private var currentScreenModel: ScreenModel? = null

    suspend fun preClick(): ScreenModel? = getPreClickItems().firstOrNull().also { currentScreenModel = it }

    suspend fun postClick(): ScreenModel? = getPostClickItems().firstOrNull().also { currentScreenModel = it }

    suspend fun getPreClickItems(): List<ScreenModel> = screens(UserActionModel.PRE_CLICK)

    suspend fun getPostClickItems(): List<ScreenModel> = screens(UserActionModel.POST_CLICK)

    private suspend fun screens(userAction: UserActionModel): List<ScreenModel> {
        contentRequestTokenRefresher.refreshTokenIfExpired()
        val config = contentProcessorConfigFactory.create()
        contentRefresher.refresh(config)
        val limit = if (userAction == UserActionModel.PRE_CLICK) config.preClickScreens else config.postClickScreens
        return contentMixRepository.getUnseenScreens(limit, userAction).orEmpty()
    }

    /** The screen was shown: it is seen now and its content fetched. */
    suspend fun updateScreenModel(screenModel: ScreenModel) {
        contentMixRepository.markScreenSeen(screenModel)
        contentRefresher.onContentLoaded(screenModel)
    }

    /** The ad settings of the current screen's set; a screen without ad slots needs none. */
    suspend fun getAdConfig(adCount: Int): AdConfigModel {
        val screen = currentScreenModel
        if (adCount == 0 || screen == null) return AdConfigModel(emptyList(), FlashTalkingConfigModel(isDisabled = true))
        return contentMixRepository.getAdConfigForScreenSet(screen.screenSetId)
    }

    /** Fetches the content mix ahead of the lock screen (ContentPreloaderUtil). */
    suspend fun preloadContent() {
        contentRequestTokenRefresher.refreshTokenIfExpired()
        contentRefresher.refresh(contentProcessorConfigFactory.create())
    }
}
