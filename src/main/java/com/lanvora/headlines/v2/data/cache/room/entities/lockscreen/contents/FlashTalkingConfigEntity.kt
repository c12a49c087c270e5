package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/** Embedded in the screen set's ad config as the ad_config_flash_talking_config_* columns. */
data class FlashTalkingConfigEntity(
    @ColumnInfo val providerId: String,
    @ColumnInfo val publicIp: String,
    @ColumnInfo val isDisabled: Boolean
)
