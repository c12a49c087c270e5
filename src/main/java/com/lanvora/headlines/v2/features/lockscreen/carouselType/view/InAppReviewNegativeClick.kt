/*
 * No-argument click callback that forwards InAppReviewDialogNegativeAction to doAction on every
 * invocation, with no state or condition.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class InAppReviewNegativeClick(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() = doAction(InAppReviewDialogNegativeAction)
}
