package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

/** Embedded in the lock-screen configuration as the unlock_* columns. */
data class UnlockMechanismEntity(
    @ColumnInfo val displayLabel: String,
    @ColumnInfo val type: UnlockTypeEntity
)
