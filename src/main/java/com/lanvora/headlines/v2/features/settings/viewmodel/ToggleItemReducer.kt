/*
 * Returns a state whose values equal the current one, with the toggle item replaced by its own
 * copy(); a null toggle item stays null.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ToggleItemReducer {

    operator fun invoke(context: SimpleContext<SettingsViewState>): SettingsViewState = context.state.copy(
        settingsModel = context.state.settingsModel.copy(
            toggleViewItem = context.state.settingsModel.toggleViewItem?.copy()
        )
    )
}
