/*
 * A callback that asks lock screen navigation to open the privacy policy and then resets the view
 * model's lock screen state; it does not call exitLockScreen.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class OpenPrivacyPolicyAction(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: DefaultLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        lockScreenNavigation.openPrivacyPolicy()
        viewModel.resetLockScreenState()
    }
}
