package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * Re-invokes LockScreenView with the captured arguments.
 */
internal class LockScreenViewComposable(
    private val viewModel: DefaultLockScreenViewModel,
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    private val isOnboardingDialogVisible: State<Boolean>
) {
    /**
     * Passes isOnboardingDialogVisible as the State itself, not its value, so this call reads
     * nothing and LockScreenView sees later changes through the same object.
     */
    @Composable
    operator fun invoke() {
        LockScreenView(
            viewModel = viewModel,
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            onInstructionsDialogVisibilityChanged = onInstructionsDialogVisibilityChanged,
            isOnboardingDialogVisible = isOnboardingDialogVisible
        )
    }
}
