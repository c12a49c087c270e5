/*
 * Two Int counts for the post-engagement prefetch policy, embedded into
 * PrefetchPolicyConfigEntity's row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

data class PostUserEngagementConfigEntity(
    @ColumnInfo val postClickCount: Int,
    @ColumnInfo val minUnseenScreenCount: Int
)
