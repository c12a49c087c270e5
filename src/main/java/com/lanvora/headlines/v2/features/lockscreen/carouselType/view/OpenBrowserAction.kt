/*
 * Callback that starts the intent carried by an OpenBrowser side effect, then dismisses the lock
 * screen, logging any failure at debug level instead of throwing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class OpenBrowserAfterUnlock(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val effects: LockScreenSideEffects,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        runCatching {
            // The cast is inside runCatching, so an effect of another type is caught and logged
            // like a failed start.
            activity.startActivity((effects as OpenBrowser).intent)
            // Reached only if the start succeeded; on any failure the lock screen stays up.
            dismissLockScreen(activity = activity, viewModel = viewModel)
        }.exceptionOrNull()?.let { exception ->
            Timber.d(exception, "Failed to start browser intent")
        }
    }
}
