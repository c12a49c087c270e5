/*
 * Click handler that sends an UnlockAction carrying the unlock mechanism type from the view state
 * captured at construction. A newer view state is seen only through a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockClickCallback(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(UnlockAction(viewState.unlockMechanismModel.type))
    }
}
