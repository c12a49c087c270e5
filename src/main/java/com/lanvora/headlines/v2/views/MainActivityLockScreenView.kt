package com.lanvora.headlines.v2.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenView
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.navigation.AppNavigator

/**
 * The lock-screen route: the default lock screen for the DEFAULT layout variant, the carousel for
 * the others (MPU, custom banner, double card); nothing until the variant is known. The three
 * states tell the activity which dialog is up (instructions, onboarding, in-app update).
 */
@Composable
fun MainActivityLockScreenView(
    viewState: State<MainActivityViewState>,
    navigator: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    instructionsDialogState: MutableState<Boolean>,
    onboardingDialogState: MutableState<Boolean>,
    inAppUpdateDialogState: MutableState<Boolean>,
) {
    when (val variant = viewState.value.lockscreenVariant) {
        null -> Unit
        LayoutVariantModel.DEFAULT -> LockScreenView(
            lockScreenNavigation = navigator,
            deviceUnlocker = deviceUnlocker,
            onInstructionsDialogVisibilityChanged = { instructionsDialogState.value = it },
            isOnboardingDialogVisible = onboardingDialogState,
        )

        else -> LockScreenCarouselView(
            lockScreenNavigation = navigator,
            deviceUnlocker = deviceUnlocker,
            layoutVariant = variant,
            onInstructionsDialogVisibilityChanged = { instructionsDialogState.value = it },
            onInAppUpdateDialogVisibilityChanged = { inAppUpdateDialogState.value = it },
            isOnboardingDialogVisible = onboardingDialogState,
        )
    }
}
