/*
 * Each public method maps one settings interaction to a fixed event name and, where needed, string
 * parameters. All of them go through the private track, which builds a single AnalyticsEvent and
 * hands that same event to both strategies.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/** The settings screens' events, sent to Firebase and to the backend alike. */
class SettingsEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val backendAnalytics: AnalyticsStrategy,
    val cmpEventsTracker: CMPEventsTracker,
) {
    fun trackSettingsView() = track("c_settings_view")

    fun trackBackClicked() = track("c_settings_back_click")

    /** isChecked is the toggle's value before the tap. */
    fun trackToggle(key: String, isChecked: Boolean) =
        track("c_settings_toggle_click", mapOf("item" to key, "checked" to isChecked.toString()))

    fun trackHeadlinesDisableDialog() = track("c_settings_disable_dialog_view")

    fun trackLockScreenToggle(value: String) = track("c_settings_lockscreen_toggle", mapOf("source" to value))

    fun trackDialogConfirmed() = track("c_settings_disable_dialog_confirm")

    /**
     * The item's key and url go with the event, and webview carries isWebView as the text "true"
     * or "false".
     */
    fun trackLinkItem(item: SettingsItem, isWebView: Boolean) =
        track("c_settings_item_click", mapOf("item" to item.key, "url" to item.url, "webview" to isWebView.toString()))

    fun trackUserIdClicked() = track("c_settings_user_id_click")

    /**
     * params defaults to empty, so the view, back and dialog events carry only their name.
     */
    private fun track(name: String, params: Map<String, String> = emptyMap()) {
        val event = AnalyticsEvent(name, params)
        // Firebase is called before the backend, so if the first call throws, the backend never
        // receives the event.
        firebaseAnalytics.track(event)
        backendAnalytics.track(event)
    }
}
