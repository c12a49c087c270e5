package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo

/** At most threshold ads of a source per periodInSeconds. */
data class AdFrequencyCappingEntity(
    @ColumnInfo val threshold: Int,
    @ColumnInfo val periodInSeconds: Int
)
