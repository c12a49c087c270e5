package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem

/** Turns the headlines toggle's visibility into the row the screen shows, or none. */
object OnBoardingVisibilityState {

    /** The configured toggle item, whether the row shows and whether headlines are on. */
    data class VisibilityState(val item: SettingsItem?, val isVisible: Boolean, val isChecked: Boolean)

    fun buildVisibilityState(state: VisibilityState): ToggleViewItem? =
        state.item?.takeIf { state.isVisible }?.let { ToggleViewItem(item = it, key = it.key, isChecked = state.isChecked) }
}
