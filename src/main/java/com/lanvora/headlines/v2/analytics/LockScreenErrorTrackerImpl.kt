package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker

class LockScreenErrorTrackerImpl(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
) : LockScreenErrorTracker {

    override fun logGenericError() = logError(null)

    /**
     * A null errorMessage is sent as an empty value, and these errors are tagged with screen
     * "home".
     */
    override fun logError(errorMessage: String?) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_ERROR,
                params = mapOf(
                    "screen" to "home",
                    "error" to errorMessage.orEmpty()
                )
            )
        )
    }

    /**
     * Shares the event name with logError but has no "screen" property, so only the fixed
     * "error" text tells the two apart.
     */
    override fun trackIntentResolutionFailure() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_ERROR,
                params = mapOf(
                    "error" to ERROR_WEBVIEW_FALLBACK
                )
            )
        )
    }

    private companion object {

        const val EVENT_LOCKSCREEN_ERROR = "c_lockscreen_error"

        const val ERROR_WEBVIEW_FALLBACK = "App failed to resolve Browser intent - using WebView fallback."
    }
}
