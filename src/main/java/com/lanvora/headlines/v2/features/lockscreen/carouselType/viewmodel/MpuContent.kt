package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/**
 * Carousel entry whose contentType may be null, while screenModel is always required.
 */
data class MpuContent(
    val contentType: ContentType?,
    val screenModel: ScreenModel,
) : CarouselItem() {
    val type: ContentType?
        get() = contentType
}

internal fun MpuContent.withScreenModel(screenModel: ScreenModel): MpuContent = copy(screenModel = screenModel)

/** The pages that have content; a screen whose content could not be loaded is left out. */
internal fun List<MpuContent>.toMpuContentList(): List<MpuContent> = filter { it.contentType != null }
