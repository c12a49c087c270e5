package com.lanvora.headlines.v2.activities

import android.app.Activity
import android.os.Build

/** Puts an activity over the keyguard and takes it away again (API 27 and later). */
object ActivityInfoUtil {
    fun showOnLockScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
        }
    }

    fun removeFromLockScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(false)
            activity.setTurnScreenOn(false)
        }
    }
}
