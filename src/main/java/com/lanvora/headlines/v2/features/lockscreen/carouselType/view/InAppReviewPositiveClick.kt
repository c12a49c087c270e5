/*
 * No-argument click callback that forwards InAppReviewDialogPositiveAction to doAction on every
 * invocation, with no state or condition.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class InAppReviewPositiveClick(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() = doAction(InAppReviewDialogPositiveAction)
}
