/*
 * Handles a privacy settings click by tracking the item with the same link call and false flag as
 * link items, then posting navigation to privacy settings.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnPrivacySettingsClicked(private val viewModel: SettingsViewModel, private val item: SettingsItem) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        viewModel.eventsTracker.trackLinkItem(item, false)
        syntax.postSideEffect(MoveToPrivacySettings)
    }
}
