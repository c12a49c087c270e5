/*
 * Handles a back click: it records the click with the events tracker first, then posts the side
 * effect that navigates back.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnBackClicked(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        viewModel.eventsTracker.trackBackClicked()
        syntax.postSideEffect(NavigateBack)
    }
}
