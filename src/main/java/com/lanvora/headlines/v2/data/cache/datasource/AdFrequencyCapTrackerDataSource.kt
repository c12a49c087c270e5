package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity

/** The ad views kept for frequency capping: one record per ad source id and time viewed. */
class AdFrequencyCapTrackerDataSource(private val adFrequencyCapTrackerDao: AdFrequencyCapTrackerDao) {
    suspend fun trackView(id: String, timeViewed: Long) =
        adFrequencyCapTrackerDao.insert(AdFrequencyCapTrackerEntity(id, timeViewed))

    /** Views of [id] at or after [fromTime] (same unit as the tracked times). */
    suspend fun getViewCount(id: String, fromTime: Long): Int = adFrequencyCapTrackerDao.countViews(id, fromTime)

    /** Views before [time] no longer count for any cap. */
    suspend fun deleteViewsBefore(time: Long) = adFrequencyCapTrackerDao.deleteViewsBefore(time)

    suspend fun clear() = adFrequencyCapTrackerDao.clearAll()
}
