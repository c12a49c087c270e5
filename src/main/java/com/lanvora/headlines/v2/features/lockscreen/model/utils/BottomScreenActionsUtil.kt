/*
 * Contract for choosing the bottom-left and bottom-right lock-screen actions. Each call takes the
 * unlock mechanism in use and returns one action model for its corner.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel

/** Which shortcuts the bottom corners show, given what the device can open. */
interface BottomScreenActionsUtil {
    fun getBottomLeftAction(unlockMechanismModel: UnlockMechanismModel): BottomLeftActionModel

    fun getBottomRightAction(unlockMechanismModel: UnlockMechanismModel): BottomRightActionModel
}
