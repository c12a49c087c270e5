/*
 * Adapts the view's (SettingsAction) -> Unit callback by passing each action unchanged to
 * SettingsViewModel.handleAction, with the view model as its only state.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class SettingsViewActionHandler(
    private val viewModel: SettingsViewModel,
) : (SettingsAction) -> Unit {
    override fun invoke(action: SettingsAction) = viewModel.handleAction(action = action)
}
