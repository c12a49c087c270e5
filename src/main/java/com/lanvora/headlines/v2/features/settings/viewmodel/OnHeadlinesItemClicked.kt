/*
 * Handles a tap on the headlines toggle item, branching on its current checked state. An unchecked
 * item enables the app and updates state at once; a checked item only starts the off-boarding
 * flow, and the repository's variant picks its form.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel.OffBoardingVariant
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnHeadlinesItemClicked(private val item: ToggleViewItem, private val viewModel: SettingsViewModel) {

    suspend operator fun invoke(syntax: SimpleSyntax<SettingsViewState, SettingsSideEffects>) {
        // The tracked flag equals the state before the tap: false here, true in the other branch.
        if (item.isChecked.not()) {
            viewModel.eventsTracker.trackToggle(item.key, false)
            // Enablement is requested before the reducer runs, with the user-action trigger passed
            // along.
            viewModel.changeAppEnablementRepository.changeAppEnablement(
                true,
                ChangeAppEnablementUtil.Trigger.USER_ACTION
            )
            syntax.reduce { ToggleItemReducer(this) }
        } else {
            viewModel.eventsTracker.trackToggle(item.key, true)
            // Any variant other than these two does nothing beyond the tracking call.
            when (viewModel.settingsRepository.offBoardingVariant()) {
                OffBoardingVariant.DIALOG -> {
                    syntax.reduce { MoveToDisableDialogReducer(this) }
                    // The dialog is tracked only after the state showing it has been reduced.
                    viewModel.eventsTracker.trackHeadlinesDisableDialog()
                }
                OffBoardingVariant.FULL_SCREEN -> syntax.postSideEffect(MoveToDisableSettings)
                else -> Unit
            }
        }
    }
}
