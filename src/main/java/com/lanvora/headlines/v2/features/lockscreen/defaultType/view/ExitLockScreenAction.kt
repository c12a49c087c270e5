/*
 * Turns exitLockScreen into a no-argument callback by holding the activity and view model it needs
 * until the callback runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class ExitLockScreenAction(
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        exitLockScreen(activity, viewModel)
    }
}
