package com.lanvora.headlines.v2.features.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** The review dialog's answers, sent to Firebase. */
class InAppReviewLoveDialogTracker(private val firebaseAnalytics: AnalyticsStrategy) {
    fun trackAnswer(dialogId: String, answer: String) =
        firebaseAnalytics.track(AnalyticsEvent("c_review_dialog_answer", mapOf("dialog_id" to dialogId, "answer" to answer)))
}
