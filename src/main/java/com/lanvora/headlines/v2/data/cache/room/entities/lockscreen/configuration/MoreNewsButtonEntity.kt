/*
 * Holds the more-news button's two labels and its width and badge flags.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * LockscreenConfigurationEntity embeds this, so these fields become columns of that table.
 */
@Entity
data class MoreNewsButtonEntity(
    @ColumnInfo
    val loadingProgressLabel: String,
    @ColumnInfo
    val loadingCompletedLabel: String,
    @ColumnInfo
    val hasFullWidth: Boolean,
    @ColumnInfo
    val hasBadge: Boolean
)
