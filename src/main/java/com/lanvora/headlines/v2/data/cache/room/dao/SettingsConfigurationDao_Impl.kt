package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table settings_configuration; SettingsConfigurationDao declares no query, so it holds only the database. */
public class SettingsConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : SettingsConfigurationDao
