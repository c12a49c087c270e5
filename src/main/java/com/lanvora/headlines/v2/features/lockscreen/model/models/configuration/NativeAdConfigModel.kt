/*
 * Immutable settings for one native ad placement, combining fetch-ahead strategy, fetch duration,
 * source and layout item type with a placement id and an enabled flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchDurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * ttlInSeconds and retryWaitInSeconds are whole seconds held as Long, and nothing here rejects
 * zero or negative values.
 */
data class NativeAdConfigModel(
    val fetchAheadStrategy: FetchAheadStrategyModel,
    val fetchDuration: FetchDurationModel,
    val source: FrontendSourceModel,
    val placementId: String,
    val ttlInSeconds: Long,
    val retryWaitInSeconds: Long,
    val isEnabled: Boolean,
    val layoutItemTypeModel : LayoutItemTypeModel
)
