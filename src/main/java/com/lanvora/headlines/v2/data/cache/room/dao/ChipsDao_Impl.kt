package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table chips; ChipsDao declares no query, so it holds only the database. */
public class ChipsDao_Impl(
  private val __db: RoomDatabase,
) : ChipsDao
