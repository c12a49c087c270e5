/*
 * Wraps the request to unlock for a store review as a no-argument callback; each call starts an
 * intent that posts the UnlockForPlayStoreReview side effect and leaves the state unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UnlockForPlayStoreReviewAction(
    private val viewModel: CarouselLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.intent(true) {
            postSideEffect(LockScreenSideEffects.UnlockForPlayStoreReview)
        }
    }
}
