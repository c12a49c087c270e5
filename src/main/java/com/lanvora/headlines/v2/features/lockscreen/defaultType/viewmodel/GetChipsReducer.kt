/*
 * Reducer that replaces the chip list with the first two chips of a successful fetch, keeping
 * every other state field through copy.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GetChipsReducer(
    private val result: DomainResult<List<ChipModel>>,
) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
    override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
        // Five chips keep two, one keeps one, and none gives an empty list.
        return state.state.copy(
            chipList = (result as DomainResult.Success).value.take(2),
        )
    }
}
