package com.lanvora.headlines.v2.data.cache.prefs

import android.content.SharedPreferences

/** The Activity's own preferences. */
object ActivityPrefs {
    const val LAST_ACTIVITY_TIME = "last_activity_time"

    /** Records when the Activity was last created. */
    fun saveActivity(preferences: SharedPreferences) {
        preferences.edit().putLong(LAST_ACTIVITY_TIME, System.currentTimeMillis()).apply()
    }
}
