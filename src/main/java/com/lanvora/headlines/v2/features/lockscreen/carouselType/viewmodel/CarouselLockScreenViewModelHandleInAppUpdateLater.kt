/*
 * Reacts to the user postponing an in-app update on the carousel lock screen. It posts a side
 * effect and marks the update as dismissed and pending but not completed in the repository. It
 * then reduces the view state and sends dialog, chip and tool-tip tracking events.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CarouselLockScreenViewModelHandleInAppUpdateLater(private val viewModel: CarouselLockScreenViewModel, private val inAppUpdateModel: InAppUpdateModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Posted first, before any repository write or state change.
        syntax.postSideEffect(LockScreenSideEffects.OnInAppUpdateLater)
        viewModel.inAppUpdateRepository.setUpdateDismissed(true)
        viewModel.inAppUpdateRepository.setUpdatePending(true)
        viewModel.inAppUpdateRepository.setUpdateCompleted(false)
        syntax.reduce(handleInAppUpdateLaterReducer)
        viewModel.inAppUpdateTracker.trackDialogClick(InAppUpdateClickType.UPDATE_LATER, inAppUpdateModel)
        viewModel.inAppUpdateTracker.trackChipUpdateLater(inAppUpdateModel.chip)
        // A missing tool tip is still tracked, with empty text.
        viewModel.inAppUpdateTracker.trackToolTipUpdateLater(inAppUpdateModel.toolTip?.text ?: "")
    }
}
