/*
 * Room table row for one topic keyed by a string id, holding its name, icon and selection state.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopicEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val icon: String,
    @ColumnInfo
    val isSelected: Boolean
)
