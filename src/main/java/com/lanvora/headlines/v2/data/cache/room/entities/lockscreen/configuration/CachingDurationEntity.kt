/*
 * Holds a caching window as start and end times kept as strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

data class CachingDurationEntity(
    @ColumnInfo val startTime: String,
    @ColumnInfo val endTime: String
)
