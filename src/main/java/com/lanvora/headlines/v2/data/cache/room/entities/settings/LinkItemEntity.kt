/*
 * Stores one linked settings item: its label, description, target URL, and a second label for the
 * toggled state.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class LinkItemEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val displayLabel: String,
    @ColumnInfo val description: String,
    @ColumnInfo val linkUrl: String,
    @ColumnInfo val displayLabelToggled: String
)
