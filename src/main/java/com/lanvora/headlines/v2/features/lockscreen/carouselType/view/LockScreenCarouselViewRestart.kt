/*
 * Captures the inputs of one LockScreenCarouselView call so the composable can be run again from a
 * callback that takes a Composer and an Int. Each invocation calls LockScreenCarouselView with the
 * stored arguments and flag masks and the composer it is given, so the view is rebuilt from the
 * same inputs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * changed and default are the flag masks of the captured call; both are stored as given, and only
 * changed is altered when it is passed on.
 */
private class LockScreenCarouselViewRestart(
    private val viewModel: CarouselLockScreenViewModel,
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val layoutVariant: LayoutVariantModel,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    private val onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // The changed mask gets its lowest bit set before going through updateChangedFlags, so for
        // example a stored 6 becomes 7 and a stored 7 stays 7; default is passed on as stored.
        LockScreenCarouselView(
            viewModel = viewModel,
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            layoutVariant = layoutVariant,
            onInstructionsDialogVisibilityChanged = onInstructionsDialogVisibilityChanged,
            onInAppUpdateDialogVisibilityChanged = onInAppUpdateDialogVisibilityChanged,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
