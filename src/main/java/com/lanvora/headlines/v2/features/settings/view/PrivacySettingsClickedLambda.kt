/*
 * Turns a click into a PrivacySettingsClicked action carrying the model's privacy item and passes
 * it to doAction; PrivacySettingsBodyContent builds a new one on each pass through its fixed-row
 * branch.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsClickedLambda(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(PrivacySettingsClicked(viewState.model.privacyItem))
    }
}
