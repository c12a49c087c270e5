/*
 * Turns a lock screen dispatcher into a callback that takes the chosen kebab menu item type, wraps
 * it in a KebabActionItemClick action and dispatches it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.KebabActionItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class KebabActionItemClickAction(private val doAction: (LockScreenAction) -> Unit) : (ActionItemType) -> Unit {
    override fun invoke(type: ActionItemType) {
        doAction(KebabActionItemClick(actionItemType = type))
    }
}
