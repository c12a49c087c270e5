package com.lanvora.headlines.v2.data.cache.room.entities.chips

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A lock-screen chip, one row of chips; the gradient colours are kept as JSON. */
@Entity(tableName = "chips")
data class ChipEntity(
    @PrimaryKey val id: String,
    val imageUrl: String,
    val title: String,
    val url: String,
    val showOnLockscreen: Boolean,
    val gradientColorList: List<String>
)
