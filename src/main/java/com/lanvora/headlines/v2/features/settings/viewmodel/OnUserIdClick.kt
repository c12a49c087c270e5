/*
 * Handles a user ID click: it records the click, then shows the same copied-to-clipboard snackbar
 * as the copy-info click.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnUserIdClick(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        viewModel.eventsTracker.trackUserIdClicked()
        viewModel.reduceCopiedToClipboardSnackbar(syntax)
    }
}
