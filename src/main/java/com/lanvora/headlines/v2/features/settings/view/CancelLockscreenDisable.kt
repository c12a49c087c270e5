/*
 * Turns a no-argument callback into a call to SettingsViewModel.cancelDisablingLockscreen, with
 * the view model as its only state.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class CancelLockscreenDisable(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.cancelDisablingLockscreen()
}
