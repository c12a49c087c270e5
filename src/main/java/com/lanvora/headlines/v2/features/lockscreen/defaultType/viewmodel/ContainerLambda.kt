/*
 * Starts the lock screen view model's work in a fixed order: connectivity observation first, then
 * the configuration and chip loads, each run in its own Orbit intent, interleaved with
 * notification, onboarding, kebab red-dot, permission, refresh and screen-state steps.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.intent

internal class ContainerLambda(
    private val viewModel: DefaultLockScreenViewModel,
) {
    suspend fun execute() {
        viewModel.observeConnectivityChanges()
        viewModel.intent { with(GetLockscreenConfigurationAction(viewModel)) { execute() } }
        viewModel.observeNotifications()
        viewModel.observeOnBoardingComplete()
        viewModel.observeKebabRedDotState()
        viewModel.verifyNotificationReadPermissionState()
        viewModel.intent { with(GetChipsAction(viewModel)) { execute() } }
        viewModel.observeRefreshContentState()
        viewModel.observeDeviceScreenState()
    }
}
