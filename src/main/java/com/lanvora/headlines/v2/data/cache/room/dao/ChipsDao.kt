package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

/** The lock-screen chips, table chips. */
interface ChipsDao {
    suspend fun insertAll(chips: List<ChipEntity>)

    suspend fun getAll(): List<ChipEntity>

    suspend fun clearAll()

    /** The chips the backend sent last replace the stored ones. */
    suspend fun replaceAll(chips: List<ChipEntity>) {
        clearAll()
        insertAll(chips)
    }
}
