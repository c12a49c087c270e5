/*
 * Builds a reducer that discards the current state and returns the supplied factory's result.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun loadingStateReducer(
    loadingState: () -> LockScreenViewState,
): (SimpleContext<LockScreenViewState>) -> LockScreenViewState = {
    loadingState()
}
