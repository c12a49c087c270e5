package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/**
 * Carousel entry whose contentType may be null, while screenModel is always required.
 */
data class MpuContent(
    val contentType: ContentType?,
    val screenModel: ScreenModel,
) : CarouselItem()
