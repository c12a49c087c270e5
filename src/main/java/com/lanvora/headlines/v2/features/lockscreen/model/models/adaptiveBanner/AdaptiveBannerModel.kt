package com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner

/** An adaptive banner slot: the placement it loads and its position among the items. */
data class AdaptiveBannerModel(val placement: String, val position: Int)
