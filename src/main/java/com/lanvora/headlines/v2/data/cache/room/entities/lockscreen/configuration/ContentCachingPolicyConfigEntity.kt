package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded

/** Embedded as the content_cache_policy_config* columns; the interval is stored as a Long. */
data class ContentCachingPolicyConfigEntity(
    @ColumnInfo val isEnabled: Boolean,
    @ColumnInfo val cacheInterval: Long,
    @Embedded val cacheDuration: CachingDurationEntity
)
