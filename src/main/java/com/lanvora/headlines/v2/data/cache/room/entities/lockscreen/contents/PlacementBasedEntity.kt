/*
 * Stores placement strings as one list column, which Room persists only through a type converter.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PlacementBasedEntity(
    @ColumnInfo
    val placements: List<String>,
)
