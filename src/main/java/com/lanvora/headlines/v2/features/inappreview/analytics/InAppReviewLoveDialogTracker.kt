/*
 * Sends a single analytics event that carries the love dialog's id and the answer given to it.
 */
package com.lanvora.headlines.v2.features.inappreview.analytics

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** Reports the answer given to the love dialog. */
class InAppReviewLoveDialogTracker(private val analyticsStrategy: AnalyticsStrategy) {
    /**
     * Both strings are passed through as given; no answer values are checked here.
     */
    fun trackAnswer(dialogId: String, answer: String) =
        analyticsStrategy.track(AnalyticsEvent(name = "c_love_dialog_answer", params = mapOf("dialog_id" to dialogId, "answer" to answer)))
}
