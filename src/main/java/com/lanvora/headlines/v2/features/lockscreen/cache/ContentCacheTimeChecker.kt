package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import java.util.Calendar

/**
 * Whether the local time of day falls in the content cache policy's window ("HH:mm" start, inclusive,
 * to end, exclusive). A window whose end is before its start runs over midnight; a window without
 * readable times, or with equal start and end, holds no time.
 */
class ContentCacheTimeChecker(private val timeUtil: TimeUtil) {
    fun isWithinCacheWindow(policy: ContentCachingPolicyConfig): Boolean {
        val start = minutesOfDay(policy.startTime) ?: return false
        val end = minutesOfDay(policy.endTime) ?: return false
        val calendar = timeUtil.calendar
        val now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        return if (start <= end) now in start until end else now >= start || now < end
    }

    private fun minutesOfDay(time: String?): Int? {
        val parts = time?.trim()?.split(":") ?: return null
        val hours = parts.getOrNull(0)?.toIntOrNull()?.takeIf { it in 0..23 } ?: return null
        val minutes = parts.getOrNull(1)?.toIntOrNull()?.takeIf { it in 0..59 } ?: 0
        return hours * 60 + minutes
    }
}
