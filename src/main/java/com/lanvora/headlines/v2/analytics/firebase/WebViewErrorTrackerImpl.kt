/*
 * Reports web-view page load failures to analytics. Each call to trackError builds one event from
 * the given WebViewData and hands it to the injected strategy.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Implementation of [WebViewErrorTracker] for tracking errors
 * that occur on a web page using a web view.
 */
class WebViewErrorTrackerImpl(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) : WebViewErrorTracker {

    /**
     * Builds the parameter map from a fixed screen value plus the data's id and error, which are
     * passed through unchanged.
     */
    override fun trackError(webViewData: WebViewData) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_PAGE_LOAD_ERROR,
                mapOf(
                    "screen" to WEB_VIEW_SCREEN,
                    "id" to webViewData.id,
                    "error" to webViewData.error,
                )
            )
        )
    }

    companion object {
        private const val EVENT_PAGE_LOAD_ERROR = "c_page_error"
        private const val WEB_VIEW_SCREEN = "webview"
    }
}
