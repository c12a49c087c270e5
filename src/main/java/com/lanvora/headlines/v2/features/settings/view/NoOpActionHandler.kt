/*
 * Supplies an action handler that ignores every PrivacySettingsAction, for content such as
 * previews that needs a callback.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction

/**
 * No-op implementation
 */
internal object NoOpActionHandler : (PrivacySettingsAction) -> Unit {
    override fun invoke(action: PrivacySettingsAction) {
        // Do nothing
    }
}
