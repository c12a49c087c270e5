package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

/** Embedded as the display_policy_config_* columns. */
data class DisplayPolicyEntity(
    @ColumnInfo val preClickCount: Int,
    @ColumnInfo val postClickCount: Int,
    @ColumnInfo val snapDistance: Int,
    @ColumnInfo val cardsLimit: Int
)
