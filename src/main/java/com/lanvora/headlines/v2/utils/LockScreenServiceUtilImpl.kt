package com.lanvora.headlines.v2.utils

import android.content.Context
import android.os.PowerManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the lock-screen service on its scope; LockScreenServiceStarter picks the kind of start. */
class LockScreenServiceUtilImpl(
    val context: Context,
    val lockscreenEnabledWrappers: CacheSettingsPreferencesDataSource,
    private val coroutineScope: CoroutineScope,
    val androidVersionUtil: AndroidVersionUtil,
    val permissionUtil: PermissionUtil,
    remoteConfig: HeadlinesRemoteConfig,
) : LockScreenServiceUtil {
    val dozeModeManager = DozeModeManager(remoteConfig)
    val batteryOptimizationUtil = BatteryOptimizationUtil(context)

    override fun startLockScreenService() {
        coroutineScope.launch {
            LockScreenServiceStarter(this@LockScreenServiceUtilImpl)()
        }
    }

    /** The remote switch that takes the app off the doze whitelist path and forces a foreground start. */
    class DozeModeManager(private val remoteConfig: HeadlinesRemoteConfig) {
        fun isDozeModeBlacklisted(): Boolean = remoteConfig.isForceForegroundService()
    }

    class BatteryOptimizationUtil(private val context: Context) {
        /** True when the user has exempted the app from battery optimisations. */
        fun isBatteryOptimizationsDisabledForLockscreen(): Boolean {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
    }
}
