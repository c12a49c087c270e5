/*
 * Backend content source row: a source name and whether it is sponsored.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class BackendSourceEntity(
    @ColumnInfo
    val sourceName: String,
    @ColumnInfo
    val isSponsored: Boolean
)
