/*
 * A callback that asks lock screen navigation to show home and then leaves the lock screen through
 * exitLockScreen, using the activity and view model it holds.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class ShowHomeAndExitAction(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        lockScreenNavigation.showHome()
        exitLockScreen(activity, viewModel)
    }
}
