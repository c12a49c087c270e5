package com.lanvora.headlines.v2.receivers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** Analytics events of the app's broadcast receivers, sent through the Firebase strategy. */
class ReceiverEventsTracker(private val firebaseStrategy: AnalyticsStrategy) {

    fun trackBootCompleted() {
        firebaseStrategy.track(AnalyticsEvent(EVENT_BOOT_COMPLETED))
    }

    companion object {
        const val EVENT_BOOT_COMPLETED = "boot_completed"
    }
}
