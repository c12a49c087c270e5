/*
 * Passes the lock screen view load finish to the events tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

internal fun DefaultLockScreenViewModel.trackLockscreenViewLoadFinish() {
    eventsTracker.trackViewLoadFinish()
}
