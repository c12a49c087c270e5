/*
 * Sends the customize-topics screen's analytics. Each public method builds one named event, and
 * track passes that same event first to the backend strategy and then to Firebase.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** Events of the customize-topics screen, sent both to the backend and to Firebase. */
class CustomizeContentEventsTracker(
    private val backendStrategy: AnalyticsStrategy,
    private val firebaseStrategy: AnalyticsStrategy,
) {
    /**
     * If the backend strategy throws, the Firebase call after it is not reached.
     */
    private fun track(name: String, params: Map<String, String> = emptyMap()) {
        val event = AnalyticsEvent(name = name, params = params)
        backendStrategy.track(event)
        firebaseStrategy.track(event)
    }

    fun trackScreenView() = track("customize_topics_view")

    /**
     * The ids are joined with commas, so ["a", "b"] becomes "a,b" and an empty list becomes an
     * empty string.
     */
    fun trackTopicsSaved(topicIds: List<String>) = track("customize_topics_saved", mapOf("topics" to topicIds.joinToString(",")))

    fun trackBackClicked() = track("customize_topics_back")
}
