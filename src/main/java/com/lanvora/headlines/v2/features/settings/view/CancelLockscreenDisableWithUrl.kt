/*
 * Fits callback slots typed (String) -> Unit but discards the string, so it only calls
 * cancelDisablingLockscreen, like the no-argument variant.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class CancelLockscreenDisableWithUrl(
    private val viewModel: SettingsViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) = viewModel.cancelDisablingLockscreen()
}
