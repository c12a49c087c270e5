package com.lanvora.sharedlibs.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** The survey's events, sent to Firebase and to the backend; analytics is the Firebase route. */
class InAppReviewEventTracker(
    val analytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
) {
    fun surveyViewEvent(header: String, title: String) =
        track(AnalyticsEvent("c_feedback_view", mapOf("screen" to "home", "type" to "survey", "header" to header, "title" to title)))

    fun closeEvent() = track(AnalyticsEvent("c_feedback_close", mapOf("screen" to "home", "type" to "survey")))

    /** selected: the labels of the chosen options, joined with ';'. */
    fun submitEvent(selected: String, text: String) =
        track(AnalyticsEvent("c_feedback_submit", mapOf("screen" to "home", "type" to "no_flow", "options" to selected, "text" to text)))

    fun feedbackEvent(message: String) =
        track(AnalyticsEvent("c_feedback_message", mapOf("screen" to "home", "message" to message)))

    private fun track(event: AnalyticsEvent) {
        analytics.track(event)
        backendAnalytics.track(event)
    }
}
