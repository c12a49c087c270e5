package com.lanvora.headlines.v2.launcher

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import timber.log.Timber

/**
 * Brings MainActivity (a non-launcher intent, so it opens the lock screen) over the keyguard.
 * From Android Q background activity starts are blocked, so there the start goes through a
 * full-screen notification; the carrier's launch provider is used when the remote switch asks.
 */
class LockScreenLauncher(
    private val fullScreenNotificationManager: FullScreenNotificationManager,
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val appInfoUtil: AppInfoUtil,
    private val adaptAssistedLauncher: AdaptAssistedLauncher,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    fun showLockScreen() {
        if (remoteConfig.isUseAdaptIntegration()) {
            adaptAssistedLauncher.launch { startLockScreen() }
        } else {
            startLockScreen()
        }
    }

    /** While the keyguard is up the lock screen is moved back in front of whatever covered it. */
    fun reorderLockScreen() {
        if (lockScreenStateUtil.isKeyguardActive()) {
            context.startActivity(lockScreenIntent().addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    private fun startLockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permissionUtil.hasNotificationPermission()) {
            fullScreenNotificationManager.show(lockScreenIntent())
        } else {
            runCatching { context.startActivity(lockScreenIntent()) }
                .onFailure { Timber.e(it, "Lock screen could not be started on ${deviceInfoUtil.getModel()}") }
        }
    }

    private fun lockScreenIntent(): Intent =
        Intent(context, MainActivity::class.java)
            .setPackage(appInfoUtil.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
}
