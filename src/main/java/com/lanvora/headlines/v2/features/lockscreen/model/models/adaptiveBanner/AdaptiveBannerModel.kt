package com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel

/** An adaptive banner slot: the ad source and placement it loads, and its index among the items. */
data class AdaptiveBannerModel(val id: String, val source: FrontendSourceModel, val placementId: String, val index: Int)
