/*
 * Calls SettingsViewModel.skipFeedback on each invocation, exactly as SkipFeedbackAction does, but
 * as a separate class.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

private class SkipFeedbackDismissAction(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.skipFeedback()
}
