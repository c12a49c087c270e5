package com.lanvora.headlines.v2.receivers

import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics events of the app's broadcast receivers. */
class ReceiverEventsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    fun trackBootCompleted() {
        firebaseAnalytics.logEvent(EVENT_BOOT_COMPLETED, null)
    }

    companion object {
        const val EVENT_BOOT_COMPLETED = "boot_completed"
    }
}
