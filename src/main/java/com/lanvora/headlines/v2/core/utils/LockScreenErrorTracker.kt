package com.lanvora.headlines.v2.core.utils

/** Reports lock-screen errors to analytics. */
interface LockScreenErrorTracker {
    fun logGenericError()

    fun logError(errorMessage: String?)

    /** No browser could open a link, so it opened in the in-app WebView. */
    fun trackIntentResolutionFailure()
}
