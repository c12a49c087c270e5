/*
 * Adapts the view model's error-state reduction into a function object that an Orbit reduce can
 * take, handing all the work to reduceErrorState.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ErrorStateReducer(private val model: DefaultLockScreenViewModel) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return model.reduceErrorState(simpleContext)
    }
}
