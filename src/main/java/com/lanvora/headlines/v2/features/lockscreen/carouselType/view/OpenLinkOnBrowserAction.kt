/*
 * Callback that opens the URL of an OpenLinkOnBrowser side effect through the Compose UriHandler
 * and then dismisses the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal class OpenLinkInBrowserAfterUnlock(
    private val uriHandler: UriHandler,
    private val effects: LockScreenSideEffects,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        // Nothing here catches errors: a failed cast or an exception from openUri leaves invoke
        // before the lock screen is dismissed.
        uriHandler.openUri(
            (effects as OpenLinkOnBrowser).url
        )
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}
