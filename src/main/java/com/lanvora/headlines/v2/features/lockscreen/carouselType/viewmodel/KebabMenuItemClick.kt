/*
 * A LockScreenAction that names the chosen ActionItemType from the kebab menu and carries no other
 * data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class KebabMenuItemClick(val actionItemType: ActionItemType) : LockScreenAction
