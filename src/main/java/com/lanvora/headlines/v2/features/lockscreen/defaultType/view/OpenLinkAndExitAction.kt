/*
 * A callback that opens the URL carried by an OpenLinkOnBrowser side effect and then leaves the
 * lock screen through exitLockScreen.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal class OpenLinkAndExitAction(
    private val uriHandler: UriHandler,
    private val effect: LockScreenSideEffects,
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException unless the stored effect is an OpenLinkOnBrowser, so
        // only that kind of effect may be passed in.
        uriHandler.openUri((effect as OpenLinkOnBrowser).url)
        exitLockScreen(activity, viewModel)
    }
}
