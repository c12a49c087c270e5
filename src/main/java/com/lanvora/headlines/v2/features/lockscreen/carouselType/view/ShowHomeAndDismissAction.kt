/*
 * Callback that shows the home screen through the lock screen navigation, then passes its activity
 * and view model to dismissLockScreen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

private class ShowHomeAndDismissAction(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        lockScreenNavigation.showHome()
        // Runs only after showHome returns; an exception from showHome skips the dismissal.
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}
