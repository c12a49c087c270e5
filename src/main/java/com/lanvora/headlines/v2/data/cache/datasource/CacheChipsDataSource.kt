package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

/** The cached lock-screen chips. */
class CacheChipsDataSource(private val chipsDao: ChipsDao) {
    /** The chips the backend sent last replace the stored ones. */
    suspend fun saveChips(chips: List<ChipEntity>) = chipsDao.replaceAll(chips)

    suspend fun getChips(): List<ChipEntity> = chipsDao.getAll()

    suspend fun clear() = chipsDao.clearAll()
}
