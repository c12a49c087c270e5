/*
 * Passes the string it receives, unchanged, as the URL for SettingsViewModel.moveToFeedback,
 * unlike the cancel variant, which drops its string.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class MoveToFeedbackAction(
    private val viewModel: SettingsViewModel,
) : (String) -> Unit {
    override fun invoke(actionButtonUrl: String) = viewModel.moveToFeedback(actionButtonUrl)
}
