package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import java.util.Calendar

/**
 * Whether a Google native ad may be fetched ahead now: only online, and for the IN_DURATION
 * strategy only inside the configured time-of-day window (seconds from midnight, end included).
 */
class GoogleNativeUtils(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
) {
    fun isEligible(config: NativeAdConfigModel): Boolean {
        if (!connectionTypeUtil.isNetworkAvailable()) return false
        return when (config.fetchAheadStrategy) {
            FetchAheadStrategyModel.ALWAYS -> true
            FetchAheadStrategyModel.IN_DURATION -> {
                val calendar = timeUtil.calendar
                val secondOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 3600 +
                    calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)
                secondOfDay in config.fetchDuration.startTimeInSeconds..config.fetchDuration.endTimeInSeconds
            }
        }
    }
}
