package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** What one carousel screen shows; null when none of its directives gave content. */
data class CarouselContent(val content: ContentType?)
