/*
 * Click callback that wraps the unlock type fixed at construction into an UnlockAction. It sends
 * that action through the supplied dispatcher each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockClickAction(
    private val doAction: (LockScreenAction) -> Unit,
    private val unlockType: UnlockType
) : () -> Unit {
    override fun invoke() {
        doAction(UnlockAction(unlockType))
    }
}
