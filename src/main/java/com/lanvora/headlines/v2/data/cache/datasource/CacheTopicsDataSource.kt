package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao

/** The cache over TopicsDao; no caller reads or writes it yet. */
class CacheTopicsDataSource(private val topicsDao: TopicsDao)
