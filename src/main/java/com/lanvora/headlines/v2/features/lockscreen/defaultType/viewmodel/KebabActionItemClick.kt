package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Represents action when user taps on item in kebab menu
 * @param actionItemType Type of the item from kebab menu that was tapped on
 */
data class KebabActionItemClick(val actionItemType: ActionItemType) : LockScreenAction
