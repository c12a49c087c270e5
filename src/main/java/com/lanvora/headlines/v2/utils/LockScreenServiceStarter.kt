/*
 * Starts LockScreenService using collaborators borrowed from LockScreenServiceUtilImpl. It does
 * nothing when the lockscreen is disabled. On Oreo and later it chooses between a foreground and a
 * plain start, and before Oreo it always uses a plain start.
 */
package com.lanvora.headlines.v2.utils

import android.content.Intent
import com.lanvora.headlines.v2.services.LockScreenService
import timber.log.Timber

internal class LockScreenServiceStarter(
    private val impl: LockScreenServiceUtilImpl,
) {
    suspend operator fun invoke() {
        // This check comes first, so no service is started and no version or battery check runs
        // when the lockscreen is off.
        if (impl.lockscreenEnabledWrappers.getLockscreenEnabled()) {
            if (impl.androidVersionUtil.isPostOreoApi) {
                // A foreground start is chosen on Tiramisu or later, when doze mode is
                // blacklisted, or while battery optimizations still apply to the lockscreen; a
                // plain start is used only when none of these hold.
                if (impl.androidVersionUtil.isPostTiramisuVersionApi ||
                    impl.dozeModeManager.isDozeModeBlacklisted() ||
                    !impl.batteryOptimizationUtil.isBatteryOptimizationsDisabledForLockscreen()
                ) {
                    // A refused foreground start is caught and logged at debug level, so the
                    // caller never sees the exception.
                    runCatching {
                        impl.context.startForegroundService(
                            Intent(
                                impl.context,
                                LockScreenService::class.java,
                            ).setAction("start_foreground"),
                        )
                    }.onFailure {
                        Timber.d(it, "Foreground service could not be started ${it.message}")
                    }.onSuccess {
                        Timber.i("Foreground service is started")
                    }
                } else {
                    Timber.i("Doze Mode whitelisted, starting background service")
                    // Unlike the foreground branch, this start is not wrapped, so an exception
                    // from startService reaches the caller.
                    impl.context.startService(Intent(impl.context, LockScreenService::class.java))
                }
            } else {
                // startForegroundService needs API 26, so older devices always use a plain start.
                impl.context.startService(Intent(impl.context, LockScreenService::class.java))
            }
        } else {
            Timber.d("LockScreen is disabled. Not starting service")
        }
    }
}
