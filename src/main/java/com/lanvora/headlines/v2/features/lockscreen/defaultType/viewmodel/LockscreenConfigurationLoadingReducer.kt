/*
 * Reducer applied before the configuration fetch: it hides the tooltip and clears the top-right
 * action item to ItemNothing, so neither shows while loading; every other field stays as it was.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LockscreenConfigurationLoadingReducer(
    private val viewModel: DefaultLockScreenViewModel,
) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
    override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
        return state.state.copy(
            showToolTip = false,
            topRightActionItemVariant = ItemNothing,
        )
    }
}
