/*
 * Handles a "no" answer to the in-app review dialog: it records the answer under the shown
 * dialog's id, or an empty id if there is none, hides the dialog through reduce, and only then
 * posts the feedback survey side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleInAppReviewNegativeAction(
    viewModel: CarouselLockScreenViewModel,
) {
    viewModel.inAppReviewLoveDialogTracker.trackAnswer(
        dialogId = state.inAppReviewLoveDialogUiModel?.id.orEmpty(),
        answer = "NO",
    )
    reduce {
        state.copy(isShowInAppReviewLoveDialog = false)
    }
    postSideEffect(
        LockScreenSideEffects.FeedbackSurvey,
    )
}
