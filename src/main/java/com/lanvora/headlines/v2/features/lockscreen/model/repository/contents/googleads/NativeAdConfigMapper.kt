package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchDurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel

/** A cached native-ad placement as the native-ad repositories read it; an empty window means "always". */
internal fun NativeAdConfigEntity.toNativeAdConfigModel() = NativeAdConfigModel(
    fetchAheadStrategy = if (fetchDuration.endTimeInSeconds > fetchDuration.startTimeInSeconds)
        FetchAheadStrategyModel.IN_DURATION else FetchAheadStrategyModel.ALWAYS,
    fetchDuration = FetchDurationModel(fetchDuration.startTimeInSeconds, fetchDuration.endTimeInSeconds),
    source = source.toFrontendSourceModel(),
    placementId = placementId,
    ttlInSeconds = ttlInSeconds,
    retryWaitInSeconds = retryWaitInSeconds,
    isEnabled = isEnabled,
    layoutItemTypeModel = layoutItemType.toLayoutItemTypeModel(),
)
