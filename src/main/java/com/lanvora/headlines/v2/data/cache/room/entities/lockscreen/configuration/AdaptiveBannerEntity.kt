package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** One adaptive banner slot; the list is kept as JSON in adaptive_banner_list. */
data class AdaptiveBannerEntity(
    val placement: String,
    val position: Int
)
