/*
 * Lets a lock-screen Orbit intent ask the carousel view model to refresh its content state,
 * passing this same syntax scope through the qualified this.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.e

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeRefreshContentState(
    viewModel: CarouselLockScreenViewModel,
) {
    e { viewModel.refreshContentState(this@observeRefreshContentState) }
}
