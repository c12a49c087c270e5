/*
 * Turns each landing-screen interaction into one AnalyticsEvent with a fixed name and passes it
 * straight to the injected AnalyticsStrategy, with nothing buffered or checked here.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.models.configuration.ItemAction

/** Events of the landing screens. */
class AppLandingEventsTracker(private val analyticsStrategy: AnalyticsStrategy) {
    /**
     * Events sent without params carry an empty map.
     */
    private fun track(name: String, params: Map<String, String> = emptyMap()) =
        analyticsStrategy.track(AnalyticsEvent(name = name, params = params))

    fun trackLandingView() = track("landing_view")

    fun trackLandingShown() = track("landing_shown")

    /**
     * This is the only event with params: the action's name and the title, passed unchanged.
     */
    fun trackItemClick(itemAction: ItemAction, title: String) =
        track("landing_item_click", mapOf("action" to itemAction.name, "title" to title))

    fun trackHeadlinesEnabled() = track("landing_headlines_enabled")

    fun trackLockScreenEnabled() = track("landing_lockscreen_enabled")

    fun trackCustomizeContentClick() = track("landing_customize_click")

    fun trackSettingsClick() = track("landing_settings_click")
}
