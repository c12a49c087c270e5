/*
 * No-argument callback that passes its captured activity and view model to dismissLockScreen on
 * every invocation, so it fits wherever a () -> Unit is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal class UnlockAfterUnlock(
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}
