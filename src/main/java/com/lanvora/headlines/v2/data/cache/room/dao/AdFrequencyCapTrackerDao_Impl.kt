package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.RoomDatabase

/** Room DAO for table ad_frequency_cap_tracker; AdFrequencyCapTrackerDao declares no query, so it holds only the database. */
public class AdFrequencyCapTrackerDao_Impl(
  private val __db: RoomDatabase,
) : AdFrequencyCapTrackerDao
