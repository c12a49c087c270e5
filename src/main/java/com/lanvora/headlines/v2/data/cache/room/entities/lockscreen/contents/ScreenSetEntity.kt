/*
 * Room row for one set of screens, storing the user action, the embedded ad config fields, a seen
 * flag and two time columns in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenSetEntity(
    @PrimaryKey val id: Int = 0,
    @ColumnInfo val userAction: UserActionEntity,
    @ColumnInfo val expiryInSeconds: Int,
    @Embedded val adConfig: AdConfigEntity,
    @ColumnInfo val fetchTimeInSeconds: Long,
    @ColumnInfo val isSeen: Boolean = false,
)
