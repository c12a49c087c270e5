/*
 * Builds the loading state by copying the current state with both content slots set to Loading and
 * any error cleared. Every other field of the state is kept as it is.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadingStateReducer(private val model: DefaultLockScreenViewModel) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            primaryContent = ContentState.Loading,
            secondaryContent = ContentState.Loading,
            errorState = ErrorState.None,
        )
    }
}
