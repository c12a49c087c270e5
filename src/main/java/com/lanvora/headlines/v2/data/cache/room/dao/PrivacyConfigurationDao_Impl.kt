package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table privacy_configuration; PrivacyConfigurationDao declares no query, so it holds only the database. */
public class PrivacyConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : PrivacyConfigurationDao
