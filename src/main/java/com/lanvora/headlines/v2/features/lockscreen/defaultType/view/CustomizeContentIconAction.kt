/*
 * Wraps a lock screen dispatcher as a no-argument callback that sends the
 * CustomizeContentIconClick action each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class CustomizeContentIconAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(CustomizeContentIconClick)
    }
}
