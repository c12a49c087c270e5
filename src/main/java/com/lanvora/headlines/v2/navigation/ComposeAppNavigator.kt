package com.lanvora.headlines.v2.navigation

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.provider.Settings
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.data.NavRoute
import timber.log.Timber

/**
 * The app's navigator: routes of the NavHost through [navController]; what leaves the app (home
 * screen, camera, notification access settings) and finishing the lock screen go through the
 * activity the NavController belongs to.
 */
class ComposeAppNavigator(
    private val navController: NavHostController,
    private val transitionsManager: TransitionsManager,
) : AppNavigator {

    private val activity: Activity? get() = navController.context as? Activity

    override fun route(): NavHostController = navController

    private fun navigateTo(route: String) {
        transitionsManager.useScreenTransition()
        navController.navigate(route) { launchSingleTop = true }
    }

    override fun moveToLockscreen() {
        transitionsManager.useLockScreenTransition()
        navController.navigate(NavRoute.LockScreen.route.substringBefore('?')) {
            popUpTo(NavRoute.AppLanding.route) { inclusive = true }
        }
    }

    override fun moveToCustomizeContent() = navigateTo(NavRoute.CustomizeContent.route)

    override fun moveToSettings() = navigateTo(NavRoute.Settings.route)

    override fun moveToPrivacySettings() = navigateTo(NavRoute.PrivacySettings.route)

    override fun moveToDisableSettings() = navigateTo(NavRoute.DisableWithFeedbackSettings.route)

    /** Back one screen; on the first screen there is nothing to go back to and the activity closes. */
    override fun navigateBack() {
        if (!navController.popBackStack()) activity?.finish()
    }

    override fun navigateToSettings() {
        if (!navController.popBackStack(NavRoute.Settings.route, inclusive = false)) navigateTo(NavRoute.Settings.route)
    }

    override fun openSettings() = navigateTo(NavRoute.Settings.route)

    /** The lock screen's customize-topics shortcut. */
    override fun openHeadlines() = navigateTo(NavRoute.CustomizeContent.route)

    /** Leaves the lock screen for the device's home screen. */
    override fun showHome() {
        start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openPrivacyPolicy() = navigateTo(NavRoute.PrivacySettings.route)

    /** The lock screen's notifications shortcut: the system's notification access settings. */
    override fun openNotificationSettings() {
        start(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    override fun finishLockScreen() {
        activity?.finish()
    }

    /** The lock screen's camera shortcut: the camera that may run over the keyguard. */
    override fun openCamera() {
        start(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE))
    }

    override fun closeLockScreen() {
        activity?.finishAndRemoveTask()
    }

    /** The lock screen's "update now": the in-app update route starts Play's update flow. */
    override fun openInAppUpdate() = navigateTo(NavRoute.InAppUpdate.route)

    private fun start(intent: Intent) {
        val host = activity ?: return
        runCatching { host.startActivity(intent) }.onFailure { Timber.e(it, "Nothing handles $intent") }
    }
}
