/*
 * Adapts a PrivacySettingsViewModel into a plain action callback, so content can send actions
 * without holding the view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

/**
 * Adapter implementation that forwards actions to ViewModel
 */
object ViewModelActionHandler {
    /**
     * Each call builds a new lambda that passes every action to handleAction.
     */
    operator fun invoke(viewModel: PrivacySettingsViewModel): (PrivacySettingsAction) -> Unit = { action ->
        viewModel.handleAction(action)
    }
}
