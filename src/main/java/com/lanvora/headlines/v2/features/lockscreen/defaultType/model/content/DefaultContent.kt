package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

/** What the two slots of a default screen got; null when a slot's waterfall gave nothing. */
data class DefaultContent(val mpuContent: ContentType?, val bannerContent: ContentType?)
