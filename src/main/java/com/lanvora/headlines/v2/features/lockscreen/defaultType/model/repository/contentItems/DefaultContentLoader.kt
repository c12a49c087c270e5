/*
 * Loads a default screen's two slots and keeps the last screen and ad config, so a later call can
 * fetch a replacement for one ad. loadContent runs the MPU and banner directives in parallel on
 * the IO dispatcher and waits for both. loadNextContent asks the directives processor for the item
 * after a given ad and returns null until loadContent has run.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems

import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fills the MPU and banner slots of a screen side by side; each slot's content is handed on as
 * soon as it is there. A failed ad's slot is filled from the rest of its waterfall.
 */
internal class DefaultContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private var screenModel: ScreenModel? = null
    private var adConfig: AdConfigModel? = null

    suspend fun loadContent(
        coroutineScope: CoroutineScope,
        screenModel: ScreenModel,
        adConfig: AdConfigModel,
        trackFallbackMpu: (ContentType) -> Unit,
        trackFallbackBanner: (ContentType) -> Unit,
    ): DefaultContent {
        // These are stored before the slots load, so a later loadNextContent call for a failed ad
        // works with this screen and config.
        this.screenModel = screenModel
        this.adConfig = adConfig
        val layout = screenModel.layout.defaultLayout
        val mpu = coroutineScope.async(ioDispatcher) {
            // The track callback runs only for a non-null result, inside the async block, on the
            // IO dispatcher.
            contentDirectivesProcessor.process(layout.mpuLayout, adConfig, screenModel)?.also(trackFallbackMpu)
        }
        val banner = coroutineScope.async(ioDispatcher) {
            contentDirectivesProcessor.process(layout.bannerLayout, adConfig, screenModel)?.also(trackFallbackBanner)
        }
        // Both results are awaited before returning, and a failure in either block is rethrown by
        // its await.
        return DefaultContent(mpuContent = mpu.await(), bannerContent = banner.await())
    }

    suspend fun loadNextContent(adContentItem: AdContentItemModel): ContentType? {
        val screen = screenModel ?: return null
        return contentDirectivesProcessor.processNext(adContentItem, adConfig ?: return null, screen)
    }
}
