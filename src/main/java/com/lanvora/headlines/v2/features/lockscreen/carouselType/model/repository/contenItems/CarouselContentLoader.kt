package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems

import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CarouselContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun loadForAll(
        scope: CoroutineScope,
        screenModel: ScreenModel,
        adConfigModel: AdConfigModel
    ): CarouselContent {
        val carouselLayoutModel = screenModel.layout.carouselLayout

        // Runs the processing on ioDispatcher as a child of scope and waits for it. A failure is
        // rethrown here and also fails scope.
        val content =
            scope.async(ioDispatcher) {
                contentDirectivesProcessor.process(
                    carouselLayoutModel.carouselLayoutModel,
                    adConfigModel,
                    screenModel
                )
            }.await()

        return CarouselContent(
            content = content,
        )
    }

    /**
     * Unlike loadForAll, this runs on the caller's dispatcher and takes all three inputs from the
     * ad item itself.
     */
    suspend fun processAdContentItem(adContentItemModel: AdContentItemModel) = contentDirectivesProcessor.process(
        screenItemModel = adContentItemModel.screenItemModel,
        adConfigModel = adContentItemModel.adConfigModel,
        screenModel = adContentItemModel.screenModel,
    )
}
