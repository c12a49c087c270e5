package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table personalize_screen_configuration; PersonalizeScreenConfigurationDao declares no query, so it holds only the database. */
public class PersonalizeScreenConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : PersonalizeScreenConfigurationDao
