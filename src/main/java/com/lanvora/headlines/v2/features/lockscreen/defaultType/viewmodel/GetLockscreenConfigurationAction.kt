/*
 * Orbit intent body that loads the lockscreen configuration: a loading reduce, then repository
 * reads of the connection state and the configuration. A non-null configuration is reduced into
 * state, marks the more-news button as loading and copies two flags onto the view model; otherwise
 * the failure reducer applies the default unlock mechanism.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GetLockscreenConfigurationAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.execute() {
        reduce(LockscreenConfigurationLoadingReducer(viewModel))
        val shouldShowTooltip = viewModel.lockscreenConfigurationRepository.fetchConnectionState()
        val configuration = viewModel.lockscreenConfigurationRepository.fetchConfiguration()
        if (configuration != null) {
            reduce(LockscreenConfigurationSuccessReducer(viewModel, configuration, shouldShowTooltip))
            viewModel.reduceMoreNewsButton(this, isMoreNewsButtonLoading = true)
            viewModel.shouldUseImpressionTrackerUrls = configuration.useImpressionTrackerUrls
            viewModel.fastClickWebViewEnabled = configuration.isFastClickWebViewEnabled
            // Only a non-null permission result ends the intent here; a null one falls through to
            // the failure reducer even after a successful configuration, which then overwrites
            // errorState and the unlock mechanism.
            if (viewModel.observeNotificationPermissionState() != null) return
        }
        // No configuration available: fall back to the default unlock mechanism and show an error.
        val fallbackUnlockMechanism = viewModel.lockscreenConfigurationRepository.defaultUnlockMechanism()
        reduce(LockscreenConfigurationFailureReducer(viewModel, fallbackUnlockMechanism))
    }
}
