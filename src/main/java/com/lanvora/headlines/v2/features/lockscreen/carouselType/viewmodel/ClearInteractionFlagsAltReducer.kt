package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that resets the auto-scroll interaction flag in the state.
 */
internal object ClearInteractionFlagsAltReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Clears only hasInteractedForAutoScroll; userEngaged is left as it is, unlike
     * ClearInteractionFlagsReducer.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = context.state.copy(
        hasInteractedForAutoScroll = false,
    )
}
