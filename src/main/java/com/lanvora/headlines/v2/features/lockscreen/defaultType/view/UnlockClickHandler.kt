/*
 * Converts an unlock callback into an UnlockAction whose slider type comes from the unlock
 * mechanism model fixed at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockClickHandler(
    private val doAction: (LockScreenAction) -> Unit,
    private val unlockMechanismModel: UnlockMechanismModel,
) : (UnlockType) -> Unit {
    /**
     * The UnlockType passed in is not read, so every call sends the model's own type.
     */
    override fun invoke(it: UnlockType) {
        doAction(
            UnlockAction(
                unlockSliderType = unlockMechanismModel.type,
            )
        )
    }
}
