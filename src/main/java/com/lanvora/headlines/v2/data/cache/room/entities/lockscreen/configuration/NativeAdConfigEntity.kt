package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/** One native-ad placement; the list is kept as JSON in native_ad_config_. Times are in seconds. */
data class NativeAdConfigEntity(
    val source: FrontendSourceEntity,
    val placementId: String,
    val fetchDuration: FetchDurationEntity,
    val ttlInSeconds: Long,
    val retryWaitInSeconds: Long,
    val isEnabled: Boolean,
    val layoutItemType: LayoutItemTypeEntity
)
