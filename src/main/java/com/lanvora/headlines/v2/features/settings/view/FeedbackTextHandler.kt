/*
 * Forwards text edits to the view model as a (String, Int) callback, swapping the order so the Int
 * goes first.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class FeedbackTextHandler(
    private val viewModel: DisableSettingsViewModel,
) : (String, Int) -> Unit {
    override fun invoke(
        text: String,
        index: Int,
    ) {
        viewModel.onFeedbackTextChanged(index, text)
    }
}
