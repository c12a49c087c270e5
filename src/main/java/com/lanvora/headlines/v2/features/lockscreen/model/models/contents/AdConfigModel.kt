package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel

/**
 * Data class that contains information for AD specific configuration.
 * [flashTalkingConfig] for FT in-Lockscreen AD.
 * [contentSourceConfigs] for ad-based content provider/s.
 */
data class AdConfigModel(
    val contentSourceConfigs: List<ContentSourceConfigModel>,
    val flashTalkingConfig: FlashTalkingConfigModel
)
