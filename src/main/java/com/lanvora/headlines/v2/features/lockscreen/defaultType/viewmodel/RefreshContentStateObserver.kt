/*
 * Combines onboarding completion with the lock-screen screen-on flag into one Boolean that is true
 * only when both are true. Each emitted value is collected by RefreshContentCollector.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.k
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.e

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeRefreshContentState(
    model: DefaultLockScreenViewModel,
) {
    e {
        // combine emits again whenever either source emits, once both sources have emitted at
        // least once.
        val combinedFlow = combine(
            model.onboardingRepository.isOnboardingCompletedFlow(),
            model.lockScreenStateUtil.isLockScreenScreenOn,
        ) { isOnboardingCompleted, isOn ->
            isOnboardingCompleted && isOn
        }
        combinedFlow.k().collect(RefreshContentCollector(model))
    }
}
