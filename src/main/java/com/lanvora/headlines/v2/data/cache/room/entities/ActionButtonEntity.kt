package com.lanvora.headlines.v2.data.cache.room.entities

import androidx.room.ColumnInfo

/** A dialog button: its label and the URL it opens. Embedded in dialog entities. */
data class ActionButtonEntity(
    @ColumnInfo val label: String,
    @ColumnInfo val url: String
)
