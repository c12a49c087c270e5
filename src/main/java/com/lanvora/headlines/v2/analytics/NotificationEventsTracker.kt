/*
 * Sends one c_notification_clicked analytics event for each push notification click, with the
 * notification's title, message and destination as parameters.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

class NotificationEventsTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
)  {
    /**
     * The three strings are passed through unchanged, so empty values are sent as they are.
     */
    fun trackNotificationClick(
        title: String,
        message: String,
        destination: String
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_PUSH_NOTIFICATION_CLICK,
                params = mapOf(
                    "title" to title,
                    "message" to message,
                    "destination" to destination
                )
            )
        )
    }

    private companion object {
        const val EVENT_PUSH_NOTIFICATION_CLICK = "c_notification_clicked"
    }
}
