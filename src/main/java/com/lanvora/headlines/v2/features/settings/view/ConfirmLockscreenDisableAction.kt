/*
 * Turns a no-argument callback into a call to SettingsViewModel.confirmDisablingLockscreen, with
 * the view model as its only state.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class ConfirmLockscreenDisableAction(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.confirmDisablingLockscreen()
}
