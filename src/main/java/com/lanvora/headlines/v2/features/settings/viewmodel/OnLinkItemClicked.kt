/*
 * Handles a link item click: the click is always tracked, then the URL opens in an in-app web view
 * when cmpCore reports it is initialized, otherwise through the view model's browser fallback
 * path.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnLinkItemClicked(private val viewModel: SettingsViewModel, private val item: SettingsItem) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        viewModel.eventsTracker.trackLinkItem(item, false)
        if (viewModel.cmpCore.isCmpInitialized()) {
            syntax.postSideEffect(OpenLinkOnWebView(item.url))
        } else {
            viewModel.handleOpeningLinkInBrowserWithFallback(syntax, item.url)
        }
    }
}
