/*
 * Chooses which dialog to compose for the current privacy settings dialog navigation value, and
 * wires that dialog's buttons back to the view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

/**
 * Dialog navigation content
 * Shows the delete data dialog for the current dialog destination
 */
@Composable
fun dialogNavigationContent(
    settingsModel: PrivacySettingsModel,
    viewModel: PrivacySettingsViewModel,
    scope: AnimatedContentScope,
    navigation: PrivacySettingsDialogNavigation
) {
    // Any navigation value other than MoveToDeleteDataDialog composes nothing here, so no dialog
    // is shown.
    if (navigation == PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) {
        // The left button dismisses the dialog, while the right button reports the confirming
        // click to the view model through onDialogButtonClick.
        DialogView(
            dialogConfig = settingsModel.deleteDataDialogConfig,
            leftActionButton = { viewModel.dismissDialog() },
            rightActionButton = { viewModel.onDialogButtonClick() }
        )
    }
}
