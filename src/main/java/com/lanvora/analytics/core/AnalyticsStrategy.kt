package com.lanvora.analytics.core

/** One place events go to (Firebase, the backend, or several at once). */
interface AnalyticsStrategy {
    fun track(event: AnalyticsEvent)
}
