/*
 * Returns the current settings state with its dialog navigation switched to the disable dialog,
 * all else unchanged.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MoveToDisableDialogReducer {

    operator fun invoke(context: SimpleContext<SettingsViewState>): SettingsViewState =
        context.state.copy(dialogNavigation = DialogNavigation.MoveToDisableDialog)
}
