package com.lanvora.headlines.v2.core.utils

/** Turns headlines (the lock screen) on or off, and tells the backend. */
interface ChangeAppEnablementUtil {
    suspend fun changeAppEnablement(enableApp: Boolean, trigger: Trigger)

    /** What asked for the change. */
    enum class Trigger {
        USER_ACTION,
        UPGRADE,
    }
}
