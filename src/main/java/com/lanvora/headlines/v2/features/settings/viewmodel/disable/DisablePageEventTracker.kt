package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

/** The disable page's events, sent to Firebase and to the backend alike. */
class DisablePageEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
) {
    fun trackPageShown() = track(AnalyticsEvent("c_disable_page_view"))

    fun trackCancel() = track(AnalyticsEvent("c_disable_page_cancel"))

    /** The chosen reason and the comment go with the event. */
    fun trackDisable(model: DisableSettingsModel?) = track(
        AnalyticsEvent(
            "c_disable_page_disable",
            mapOf(
                "reason" to model?.selectedFeedbackDescription.orEmpty(),
                "comment" to model?.manualFeedback?.value.orEmpty(),
            ),
        )
    )

    private fun track(event: AnalyticsEvent) {
        firebaseAnalytics.track(event)
        backendAnalytics.track(event)
    }
}
