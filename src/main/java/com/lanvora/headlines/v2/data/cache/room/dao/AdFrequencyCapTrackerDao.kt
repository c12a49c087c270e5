package com.lanvora.headlines.v2.data.cache.room.dao

/** Table ad_frequency_cap_tracker. The app reads and writes it through no call yet, so it declares no query. */
interface AdFrequencyCapTrackerDao
