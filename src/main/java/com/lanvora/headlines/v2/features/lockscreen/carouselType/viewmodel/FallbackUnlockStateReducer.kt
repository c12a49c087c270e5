/*
 * Builds the view state after a configuration fetch failure. It takes the error from
 * getLoadErrorState and routes the fallback unlock mechanism through applyBottomActions, as the
 * success path does. It hides the top-right action with ItemNothing and leaves every other field
 * as it was.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Produces the view state after a configuration fetch failure.
 */
internal class FallbackUnlockStateReducer(
    private val viewModel: CarouselLockScreenViewModel,
    private val fallbackUnlockMechanism: UnlockMechanismModel,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        val currentState = context.state
        return currentState.copy(
            errorState = viewModel.getLoadErrorState(),
            unlockMechanismModel = viewModel.applyBottomActions(fallbackUnlockMechanism),
            topRightActionItemVariant = ItemNothing,
        )
    }
}
