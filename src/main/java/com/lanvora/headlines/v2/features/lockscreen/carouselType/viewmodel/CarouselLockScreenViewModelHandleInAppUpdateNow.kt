package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CarouselLockScreenViewModelHandleInAppUpdateNow(
    private val source: InAppUpdateSource,
    private val viewModel: CarouselLockScreenViewModel,
    private val inAppUpdateModel: InAppUpdateModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Only CHIP, TOOL_TIP and DIALOG are tracked. Any other source skips tracking but still
        // clears the flags and posts the side effect.
        when (source) {
            InAppUpdateSource.CHIP -> {
                viewModel.inAppUpdateTracker.trackChipUpdateNow(inAppUpdateModel.chip)
            }

            InAppUpdateSource.TOOL_TIP -> {
                viewModel.inAppUpdateTracker.trackToolTipUpdateNow(inAppUpdateModel.toolTip?.text ?: "")
            }

            InAppUpdateSource.DIALOG -> {
                viewModel.inAppUpdateTracker.trackDialogClick(InAppUpdateClickType.UPDATE_NOW, inAppUpdateModel)
            }

            else -> {}
        }
        // Clears pending and dismissed but leaves the completed flag untouched.
        viewModel.inAppUpdateRepository.setUpdatePending(false)
        viewModel.inAppUpdateRepository.setUpdateDismissed(false)

        // Posted after the repository writes, unlike the update-later path, which posts first.
        syntax.postSideEffect(LockScreenSideEffects.OnInAppUpdateNow)
    }
}
