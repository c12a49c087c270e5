/*
 * A no-argument callback that calls SettingsViewModel.skipFeedback. SkipFeedbackDismissAction
 * makes exactly the same call.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class SkipFeedbackAction(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.skipFeedback()
}
