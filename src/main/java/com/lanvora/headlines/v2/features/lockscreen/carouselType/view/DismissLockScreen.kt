/*
 * Leaves the carousel lock screen: the view model first switches its lock-screen state off, then
 * finishAndRemoveTask ends the activity's whole task and takes it out of recent apps.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal fun Activity.dismissLockScreen(
    viewModel: CarouselLockScreenViewModel
) {
    viewModel.disableLockScreenState()
    finishAndRemoveTask()
}

/** The after-unlock actions name the activity. */
@JvmName("dismissLockScreenOf")
internal fun dismissLockScreen(activity: Activity, viewModel: CarouselLockScreenViewModel) = activity.dismissLockScreen(viewModel)
