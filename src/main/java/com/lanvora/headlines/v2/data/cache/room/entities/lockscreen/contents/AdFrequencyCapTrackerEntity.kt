package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One view of an ad source at timeViewed; the pair is the key of ad_frequency_cap_tracker. */
@Entity(tableName = "ad_frequency_cap_tracker", primaryKeys = ["id", "timeViewed"])
data class AdFrequencyCapTrackerEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val timeViewed: Long
)
