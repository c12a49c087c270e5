/*
 * Groups a content source with its ad frequency capping settings and its refresh interval in
 * seconds.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ContentSourceConfigModel(
    val contentSourceModel: ContentSourceModel,
    val adFrequencyCapping: AdFrequencyCappingModel,
    val refreshRateInSeconds: Int
)
