package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/** At most count ads of a source per period (seconds). */
data class AdFrequencyCappingEntity(
    @ColumnInfo val count: Int,
    @ColumnInfo val period: Int
)
