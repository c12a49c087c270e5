package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import android.content.Intent
import com.lanvora.headlines.v2.features.common.resources.backgroundColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import timber.log.Timber

/** After the unlock, opens the dialer and leaves the lock screen. */
internal class MakePhoneCallAfterUnlock(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_DIAL).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }.onFailure { Timber.d(it, "No app to dial with") }
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}

/** After the unlock, opens the app's settings and leaves the lock screen. */
internal class OpenSettingsAfterUnlock(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        lockScreenNavigation.openSettings()
        dismissLockScreen(activity = activity, viewModel = viewModel)
    }
}

/** After the unlock, opens the in-app update, where Play's update flow starts. The lock screen is not dismissed. */
internal class InAppUpdateNowAction(
    private val lockScreenNavigation: LockScreenNavigation,
) : () -> Unit {
    override fun invoke() {
        lockScreenNavigation.openInAppUpdate()
    }
}

/** When the feedback survey closes, the bars get the lock screen's colours back. */
internal class FeedbackSurveyDismissAction(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController,
) : () -> Unit {
    override fun invoke() =
        updateStatusAndNavBarColors(statusBarController, navigationBarController, false, backgroundColor(), backgroundColor())
}
