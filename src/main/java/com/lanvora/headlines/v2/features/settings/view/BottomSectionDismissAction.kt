package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Action of the bottom section button: notifies the view model and hides the keyboard.
 *
 * @param viewModel The view model containing disable settings actions.
 * @param currentKeyboard The current software keyboard controller.
 */
internal class BottomSectionDismissAction(
    private val viewModel: DisableSettingsViewModel,
    private val currentKeyboard: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        // The view model is notified first. The keyboard is hidden afterwards, and only when a
        // controller is available.
        viewModel.dismiss()
        currentKeyboard?.hide()
    }
}
