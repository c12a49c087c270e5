/*
 * A callback that sends two actions through one dispatcher, UserInteraction first and then
 * CustomizeTopicsToolTipClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

class UserInteractionAndToolTipClickAction(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        // Both actions are sent on every invocation, in this order.
        doAction(UserInteraction)
        doAction(CustomizeTopicsToolTipClick)
    }
}
