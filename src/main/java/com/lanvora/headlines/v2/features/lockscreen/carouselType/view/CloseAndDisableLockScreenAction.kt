/*
 * Callback that closes the lock screen, then disables its state in the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

private class CloseAndDisableLockScreenAction(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        lockScreenNavigation.closeLockScreen()
        // Runs only after closeLockScreen returns, so a throw there leaves the state unchanged.
        viewModel.disableLockScreenState()
    }
}
