package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao

/** The cache over ChipsDao; no caller reads or writes it yet. */
class CacheChipsDataSource(private val chipsDao: ChipsDao)
