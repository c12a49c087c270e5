/*
 * Room settings for one content source; the nullable embedded backend source reads back as null
 * when all its columns are null.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class ContentSourceConfigEntity(
    @Embedded
    val backendSource: BackendSourceEntity?,
    @ColumnInfo
    val frontendSource: FrontendSourceEntity,
    @Embedded
    val frequencyCapping: AdFrequencyCappingEntity,
    @ColumnInfo
    val refreshRateInSeconds: Int,
)
