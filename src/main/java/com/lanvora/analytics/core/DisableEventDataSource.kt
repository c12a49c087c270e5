package com.lanvora.analytics.core

/** The list of events the backend has switched off; those are not tracked. */
interface DisableEventDataSource {
    fun setDisabledEvents(list: List<String>)

    fun isEventDisabled(event: AnalyticsEvent): Boolean
}
