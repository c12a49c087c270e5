/*
 * Adapts the view model to a (FeedbackOption) -> Unit callback: every option passed in goes
 * unchanged to onFeedbackOptionSelected, so the selection logic stays in the view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class FeedbackOptionHandler(
    private val viewModel: DisableSettingsViewModel,
) : (FeedbackOption) -> Unit {
    override fun invoke(option: FeedbackOption) {
        viewModel.onFeedbackOptionSelected(option)
    }
}
