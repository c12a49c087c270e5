package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces the state to update the visibility of the kebab menu's red dot indicator.
 *
 * @param showKebabRedDot Boolean flag indicating whether the red dot should be shown.
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceKebabRedDot(
    showKebabRedDot: Boolean
) {
    // A plain setter: posting the same value twice gives an equal state.
    reduce(KebabRedDotReducer(showKebabRedDot = showKebabRedDot))
}

/**
 * Reducer responsible for updating the [showKebabRedDot] flag in the view state.
 *
 * @param showKebabRedDot Whether the red dot on the kebab menu should be displayed.
 */
internal class KebabRedDotReducer(
    private val showKebabRedDot: Boolean
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    /**
     * Only showKebabRedDot changes; false hides the dot, and every other field keeps its value.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return context.state.copy(
            isShowKebabRedDot = showKebabRedDot
        )
    }
}
