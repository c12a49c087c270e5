/*
 * Handles a copy-info click by handing the syntax to the view model's copied-to-clipboard snackbar
 * step; nothing is tracked.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnCopyInfoClicked(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        viewModel.reduceCopiedToClipboardSnackbar(syntax)
    }
}
