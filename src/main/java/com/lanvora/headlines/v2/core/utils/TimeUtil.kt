package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.util.Calendar

/**
 * calendar, currentTimeMillis and currentTimeSeconds follow the wall clock, which jumps when the
 * time is changed.
 */
interface TimeUtil {

  /** Gets current local date and time. */
  val calendar: Calendar

  /** Gets current system time in seconds since the epoch. */
  val currentTimeSeconds: Long

  /** Gets current system date and time. */
  val currentTimeMillis: Long

  /**
   * Returns the timestamp representing the start of the day of [time], i.e. 12:00:00 a.m.
   * (midnight).
   *
   * @return The start of day timestamp in milliseconds.
   */
  fun toStartOfDayMillis(time: Long): Long

  /**
   * Rounds the given timestamp to the nearest hour. This function normalizes the timestamp to the
   * nearest hour, setting minutes, seconds, and milliseconds to 0.
   *
   * @param timestamp The timestamp in milliseconds to round.
   * @return The rounded timestamp in milliseconds.
   */
  fun roundToHour(timestamp: Long): Long

  /**
   * Converts a duration given in a [WifiConnectionDurationUnit].
   *
   * @param duration The duration value to convert.
   * @param from The [WifiConnectionDurationUnit] of the duration.
   * @return The converted duration.
   */
  fun convertDuration(
    duration: Long,
    from: WifiConnectionDurationUnit
  ): Long

  /**
   * Gets the hour of the day (0-23) from the current time.
   * @return The current hour of the day as an integer.
   */
  fun getHourOfDay(): Int
}
