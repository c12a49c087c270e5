/*
 * Returns a copy of the current view state with only usPrivacyString replaced, for use inside an
 * Orbit reduce block. All other fields keep their values.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Updates the view state with a fresh privacy string.
 */
internal class PrivacyStringReducer(
    private val usPrivacyString: String,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        val currentState = context.state
        return currentState.copy(usPrivacyString = usPrivacyString)
    }
}
