/*
 * Turns a tap on one chip into a ChipClicked action that carries both the chip model and its list
 * position.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipClickHandler(
    private val doAction: (LockScreenAction) -> Unit,
    private val chip: ChipModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // The index is captured at construction, so the action reports the position the chip had
        // when this handler was created.
        doAction(
            ChipClicked(
                chipModel = chip,
                index = index,
            )
        )
    }
}
