/*
 * Every method goes through track, which sends a named event with string parameters to the single
 * injected strategy.
 */
package com.lanvora.headlines.v2.inappupdate.model

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/** Events of the in-app update flow. */
class InAppUpdateTracker(private val analyticsStrategy: AnalyticsStrategy) {
    /**
     * params defaults to empty, so the store page, cancel, failure and success events carry only
     * their name.
     */
    private fun track(name: String, params: Map<String, String> = emptyMap()) =
        analyticsStrategy.track(AnalyticsEvent(name = name, params = params))

    fun trackPlayStorePageLoaded() = track("in_app_update_store_page_loaded")

    fun trackUpdateCancelled() = track("in_app_update_cancelled")

    fun trackUpdateFailed() = track("in_app_update_failed")

    fun trackUpdateSuccess() = track("in_app_update_success")

    /**
     * Tooltip clicks and chip clicks each share one event name, told apart by click. For example,
     * a chip "later" tap sends click "UPDATE_LATER" with the chip text.
     */
    fun trackToolTipUpdateNow(text: String) = track("in_app_update_tooltip_click", mapOf("click" to InAppUpdateClickType.UPDATE_NOW.name, "text" to text))

    fun trackToolTipUpdateLater(text: String) = track("in_app_update_tooltip_click", mapOf("click" to InAppUpdateClickType.UPDATE_LATER.name, "text" to text))

    fun trackChipUpdateNow(chip: String) = track("in_app_update_chip_click", mapOf("click" to InAppUpdateClickType.UPDATE_NOW.name, "text" to chip))

    fun trackChipUpdateLater(chip: String) = track("in_app_update_chip_click", mapOf("click" to InAppUpdateClickType.UPDATE_LATER.name, "text" to chip))

    /**
     * Dialog clicks carry the model's title instead of a button text.
     */
    fun trackDialogClick(type: InAppUpdateClickType, model: InAppUpdateModel) =
        track("in_app_update_dialog_click", mapOf("click" to type.name, "title" to model.title))
}
