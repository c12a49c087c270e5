/*
 * Produces a click callback that takes no arguments and sends the UnlockSliderAction object to the
 * supplied action sink.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockSliderAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockSliderClickHandler(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(UnlockSliderAction)
    }
}
