/*
 * While the view is subscribed, watches a Boolean flow from the onboarding repository and requests
 * the privacy string through the view model on each true value.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class OnBoardingCompleteObserver(private val model: DefaultLockScreenViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Each new subscription restarts collection, so a true first value requests the string
        // again. Within one run, repeated true values cause only one request.
        syntax.repeatOnSubscription {
            model.onboardingRepository.b()
                .distinctUntilChanged()
                .collect { isOnboardingComplete ->
                    if (isOnboardingComplete) model.getPrivacyString(syntax)
                }
        }
    }
}
