/*
 * Wraps a lock screen dispatcher as a no-argument callback that sends the KebabMenuClick action
 * each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class KebabMenuClickAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(KebabMenuClick)
    }
}
