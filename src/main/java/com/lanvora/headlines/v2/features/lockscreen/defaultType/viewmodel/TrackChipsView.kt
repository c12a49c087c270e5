/*
 * Sends one chip view event for each chip in the current lock screen state, together with the
 * chip's list position.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun DefaultLockScreenViewModel.trackChipsView(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    // Positions start at zero, and an empty chip list sends no events.
    syntax.state.lockscreenChips.forEachIndexed { idx, chip ->
        chipsEventTracker.trackChipView(chip, idx)
    }
}
