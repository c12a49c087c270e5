package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that resets the user engaged flag in the state.
 */
internal object ClearInteractionFlagsReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Only userEngaged changes; hasInteractedForAutoScroll and every other field keep their
     * current values.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = context.state.copy(
        userEngaged = false,
    )
}
