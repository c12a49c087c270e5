package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class KebabRedDotStateObserver(private val model: DefaultLockScreenViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Collection runs only while the container has subscribers and restarts on each new
        // subscription.
        syntax.repeatOnSubscription {
            model.observeKebabRedDotState(syntax)
        }
    }
}
