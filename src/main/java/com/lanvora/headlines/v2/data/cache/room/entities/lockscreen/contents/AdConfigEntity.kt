/*
 * Ad configuration made of a list column of content source configs plus flash-talking columns
 * embedded into the same row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class AdConfigEntity(
    @ColumnInfo
    val contentSourceConfigs: List<ContentSourceConfigEntity>,
    @Embedded
    val flashTalkingConfig: FlashTalkingConfigEntity
)
