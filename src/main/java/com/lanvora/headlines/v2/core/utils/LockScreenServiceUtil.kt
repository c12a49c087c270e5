package com.lanvora.headlines.v2.core.utils

/** Starts the lock-screen foreground service when the lock screen is enabled. */
interface LockScreenServiceUtil {
    fun startLockScreenService()
}
