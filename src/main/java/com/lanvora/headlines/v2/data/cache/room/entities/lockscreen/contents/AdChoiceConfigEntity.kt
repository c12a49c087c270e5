/*
 * Room row shape holding an ad-choice URL and whether it shows on the lockscreen.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AdChoiceConfigEntity(
    @ColumnInfo
    val adChoiceUrl: String,
    @ColumnInfo
    val showOnLockscreen: Boolean
)
