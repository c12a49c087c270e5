/*
 * Handles an ad inspector click by posting a single side effect; it reads and changes no state.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnAdInspectorClicked {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        syntax.postSideEffect(ShowAdInspector)
    }
}
