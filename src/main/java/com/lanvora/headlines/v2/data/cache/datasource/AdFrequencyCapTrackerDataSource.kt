package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao

/** The ad views kept for frequency capping; no caller reads or writes it yet. */
class AdFrequencyCapTrackerDataSource(private val adFrequencyCapTrackerDao: AdFrequencyCapTrackerDao)
