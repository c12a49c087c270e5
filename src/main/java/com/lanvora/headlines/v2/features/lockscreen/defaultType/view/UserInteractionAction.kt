/*
 * Wraps a lock screen dispatcher as a no-argument callback that sends the UserInteraction action
 * each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

class UserInteractionAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(UserInteraction)
    }
}
