/*
 * Renders the privacy settings content in the Compose preview using fixed sample state and a
 * handler that ignores actions.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

@Preview
@Composable
private fun PrivacySettingsScreenPreview() {
    // Dialog navigation is set to Nothing, so no dialog destination is requested; the header and
    // item titles are fixed sample strings.
    val previewState = PrivacySettingsViewState(
        dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
        model = PrivacySettingsModel(
            headerTitle = "Headlines",
            privacySettingsItem = SettingsItem(title = "Privacy Settings"),
            deleteDataItem = SettingsItem(title = "Delete My Data")
        )
    )
    
    // NoOpActionHandler replaces forwarding to the view model, so taps in the preview have no
    // effect.
    PrivacySettingsContent(
        viewState = previewState,
        onAction = NoOpActionHandler
    )
}
