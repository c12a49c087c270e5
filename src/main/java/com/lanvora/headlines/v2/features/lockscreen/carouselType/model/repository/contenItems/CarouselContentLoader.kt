/*
 * Loads the carousel's single content item and later continues a failed ad's waterfall with the
 * same inputs that item was loaded with. loadForAll runs the directives processor on the IO
 * dispatcher and wraps the result in CarouselContent. If that result is an ad, loadForAll stores
 * its screen and ad settings under the ad's id. processAdContentItem reads that entry back to ask
 * the processor for the next item, so it only works for ads that loadForAll has already returned.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems

import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.ConcurrentHashMap

internal class CarouselContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Keyed by ad id, so loading the same id again overwrites the earlier settings; nothing in
     * this class removes entries.
     */
    private val adOrigins = ConcurrentHashMap<String, Pair<ScreenModel, AdConfigModel>>()

    suspend fun loadForAll(
        scope: CoroutineScope,
        screenModel: ScreenModel,
        adConfigModel: AdConfigModel
    ): CarouselContent {
        val carouselLayoutModel = screenModel.layout.carouselLayout

        // async followed at once by await suspends until process finishes on ioDispatcher, and any
        // exception thrown by process surfaces here.
        val content =
            scope.async(ioDispatcher) {
                contentDirectivesProcessor.process(
                    carouselLayoutModel.carouselLayoutModel,
                    adConfigModel,
                    screenModel
                )
            }.await()

        // A loaded ad keeps the screen and ad settings it came from, for its fallback.
        (content?.item as? AdContentItemModel)?.let { adOrigins[it.id] = screenModel to adConfigModel }
        // content may be null; then the carousel gets empty content and no origin is recorded.
        return CarouselContent(
            content = content,
        )
    }

    /**
     * Unlike loadForAll, this runs on the caller's dispatcher: the failed ad's waterfall goes on with
     * the screen and ad settings that ad was loaded for.
     */
    suspend fun processAdContentItem(adContentItemModel: AdContentItemModel): ContentType? {
        // An id with no recorded origin returns null without calling the processor.
        val (screenModel, adConfigModel) = adOrigins[adContentItemModel.id] ?: return null
        return contentDirectivesProcessor.processNext(
            adContentItemModel,
            adConfigModel = adConfigModel,
            screenModel = screenModel,
        )
    }
}
