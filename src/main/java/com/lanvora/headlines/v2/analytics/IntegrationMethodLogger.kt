/*
 * Works out how the app is integrated on the device and records the result as the Firebase user
 * property integration_method. Below API 29 (Q) the value is firmware. From Q on, a system app
 * holding microphone or contacts permission is firmware. Otherwise the value is adapt on a first
 * launch when remote config enables it, and permissionless in every other case.
 */
package com.lanvora.headlines.v2.analytics

import android.os.Build
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.SystemAppUtil

class IntegrationMethodLogger(
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val appInfoUtil: AppInfoUtil,
    private val remoteConfig: HeadlinesRemoteConfig
) {

    fun logIntegrationMethod() {
        when {
            // The when produces a String that let hands to setUserProperty; for example, on API 28
            // the result is firmware without any permission or system-app check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> handleAndroidS()
            else -> INTEGRATION_FIRMWARE
        }.let {
            firebaseUserPropertiesLogger.setUserProperty("integration_method", it)
        }
    }

    // Firmware only when running as a system app that holds at least one of the permissions
    private fun handleAndroidS(): String {
        return when {
            // Branch order matters: a qualifying system app reports firmware even when the
            // first-launch adapt conditions also hold.
            systemAppUtil.isSystemApp() && hasAtLeastOnePermission() -> INTEGRATION_FIRMWARE
            isFirstLaunchAndUseAdaptIntegration() -> INTEGRATION_ADAPT
            else -> INTEGRATION_PERMISSION_LESS
        }
    }

    private fun hasAtLeastOnePermission() = permissionUtil.hasMicrophonePermission()
        || permissionUtil.hasContactsPermission()

    private fun isFirstLaunchAndUseAdaptIntegration() = appInfoUtil.isFirstLaunch
        && remoteConfig.isUseAdaptIntegration()

    companion object {
        const val INTEGRATION_PERMISSION_LESS = "permissionless"
        const val INTEGRATION_FIRMWARE = "firmware"
        const val INTEGRATION_ADAPT = "adapt"
    }
}
