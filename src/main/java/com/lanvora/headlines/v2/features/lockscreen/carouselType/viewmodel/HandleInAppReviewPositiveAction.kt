/*
 * Handles a "yes" answer to the in-app review dialog: it records the answer under the dialog's id,
 * or an empty id if there is none, and hides the dialog; unlike the negative path, it posts no
 * side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleInAppReviewPositiveAction(
    viewModel: CarouselLockScreenViewModel,
) {
    viewModel.inAppReviewLoveDialogTracker.trackAnswer(
        dialogId = state.inAppReviewLoveDialogUiModel?.id.orEmpty(),
        answer = "YES",
    )
    reduce {
        state.copy(isShowInAppReviewLoveDialog = false)
    }
}
