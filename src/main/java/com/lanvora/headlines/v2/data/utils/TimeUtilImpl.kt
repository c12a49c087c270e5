/*
 * Time helpers built on the system clock, TimeUnit and java.util.Calendar in the default time
 * zone. The conversion methods are pure arithmetic: toStartOfDayMillis(6) gives 21,600,000 and
 * roundToHour(90) gives 5,400,000. Clock-based members read the current time on every access.
 */
package com.lanvora.headlines.v2.data.utils

import android.text.format.DateUtils
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TimeUtilImpl: TimeUtil {
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
    override val currentTimeSeconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    override fun toStartOfDayMillis(startOfDayHours: Long): Long =
        TimeUnit.HOURS.toMillis(startOfDayHours)

    override fun roundToHour(minutes: Long): Long = TimeUnit.MINUTES.toMillis(minutes)

    /**
     * The input is taken as days. For 2 days, MINUTES gives 2880 and SECONDS gives 172800;
     * TimeUnit saturates at Long.MAX_VALUE on overflow.
     */
    override fun convertDuration(
        duration: Long,
        resultUnit: WifiConnectionDurationUnit
    ): Long {
        return when (resultUnit) {
            WifiConnectionDurationUnit.DAYS -> duration
            WifiConnectionDurationUnit.MINUTES -> TimeUnit.DAYS.toMinutes(duration)
            WifiConnectionDurationUnit.SECONDS -> TimeUnit.DAYS.toSeconds(duration)
        }
    }

    /**
     * Returns the seconds elapsed since local midnight: at 01:30:15 it gives 5415. Integer
     * division drops any leftover milliseconds.
     */
    override fun getHourOfDay(): Int {
        val now = Calendar.getInstance()

        val startOfDay = Calendar.getInstance()
        startOfDay[Calendar.HOUR_OF_DAY] = 0
        startOfDay[Calendar.MINUTE] = 0
        startOfDay[Calendar.SECOND] = 0
        startOfDay[Calendar.MILLISECOND] = 0

        //Converting to Millis as difference might not be always in multiple of 1 hours.
        val differenceMillis = now.timeInMillis - startOfDay.timeInMillis

        //Getting difference in seconds. We do not need MILLIS in response
        return (differenceMillis / DateUtils.SECOND_IN_MILLIS).toInt()
    }

    /**
     * Each read returns a new Calendar set to now, so a caller can change it without affecting
     * anyone else.
     */
    override val calendar: Calendar
        get() = Calendar.getInstance()

}
