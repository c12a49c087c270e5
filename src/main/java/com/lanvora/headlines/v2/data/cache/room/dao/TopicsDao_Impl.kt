package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table topics; TopicsDao declares no query, so it holds only the database. */
public class TopicsDao_Impl(
  private val __db: RoomDatabase,
) : TopicsDao
