/*
 * Pre-engagement prefetch counts, pre-click and post-click, embedded into
 * PrefetchPolicyConfigEntity's row as Int columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

data class PreUserEngagementConfigEntity(
    @ColumnInfo val preClickCount: Int,
    @ColumnInfo val postClickCount: Int
)
