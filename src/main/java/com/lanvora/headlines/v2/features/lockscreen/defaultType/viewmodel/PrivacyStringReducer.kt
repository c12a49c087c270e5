/*
 * Reducer that stores the given US privacy string in the view state, replacing the earlier value
 * and leaving every other field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PrivacyStringReducer(private val usPrivacyString: String) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            usPrivacyString = usPrivacyString
        )
    }
}
