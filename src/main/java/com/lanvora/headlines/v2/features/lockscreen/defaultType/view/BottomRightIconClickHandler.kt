/*
 * Produces a click callback that takes no arguments and sends the BottomRightIconClick action to
 * the supplied action sink.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomRightIconClickHandler(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(BottomRightIconClick)
    }
}
