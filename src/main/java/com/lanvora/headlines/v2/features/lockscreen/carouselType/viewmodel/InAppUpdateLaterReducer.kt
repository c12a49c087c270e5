package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for "later": shows the update chip and its tooltip and leaves all other state unchanged.
 */
internal object InAppUpdateLaterReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(p1: SimpleContext<LockScreenViewState>): LockScreenViewState =
        p1.state.copy(
            isShowInAppUpdateChip = true,
            isShowInAppUpdateTooltip = true,
        )
}
