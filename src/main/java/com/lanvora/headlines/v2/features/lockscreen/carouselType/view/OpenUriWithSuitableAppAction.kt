/*
 * Callback that builds an ACTION_VIEW intent for the URL of an OpenUriWithSuitableApp side effect,
 * starts it, and then dismisses the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import timber.log.Timber

internal class OpenUriAfterUnlock(
    private val effects: LockScreenSideEffects,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override operator fun invoke() {
        // The cast is outside runCatching, so an effect of another type throws out of invoke
        // before anything is started or dismissed.
        val url = (effects as OpenUriWithSuitableApp).url

        runCatching {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // The app that handles the intent is resolved from the URI, so any installed app
                // that accepts its scheme can open it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }.exceptionOrNull()?.let { exception ->
            Timber.d(exception, "Cannot start activity for MRAID ad: ${url}.url")
        }

        // Runs even when starting the activity failed, because that failure was only logged.
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}
