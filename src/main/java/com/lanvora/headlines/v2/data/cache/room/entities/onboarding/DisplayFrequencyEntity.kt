/*
 * Holds a threshold and an interval, both in minutes, embedded into the onboarding configuration
 * row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class DisplayFrequencyEntity(
    @ColumnInfo val thresholdInMinutes: Int,
    @ColumnInfo val intervalInMinutes: Int,
)
