/*
 * Keeps the settings toggle item in step with the repository's visibility state, rebuilding it on
 * every emission for as long as the collecting coroutine runs.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import kotlinx.coroutines.flow.FlowKt
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ObserveShowHeadlinesToggleItemVisibilityState(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        FlowKt.k(viewModel.settingsRepository.visibilityState()).collect {
            syntax.reduce {
                state.copy(
                    dialogNavigation = null,
                    settingsModel = state.settingsModel.copy(
                        toggleViewItem = OnBoardingVisibilityState.buildVisibilityState(it)
                    )
                )
            }
        }
    }
}
