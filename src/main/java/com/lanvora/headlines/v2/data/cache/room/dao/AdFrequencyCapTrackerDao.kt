package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity

/** The ad views kept for frequency capping, table ad_frequency_cap_tracker: one row per (source id, time viewed). */
interface AdFrequencyCapTrackerDao {
    suspend fun insert(entity: AdFrequencyCapTrackerEntity)

    /** Views of [id] at or after [fromTime]. */
    suspend fun countViews(id: String, fromTime: Long): Int

    suspend fun deleteViewsBefore(time: Long)

    suspend fun clearAll()
}
