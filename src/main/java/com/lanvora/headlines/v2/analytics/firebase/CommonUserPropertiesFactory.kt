/*
 * Assembles the common Firebase user-property map from device, app and system-app helpers, reading
 * every value fresh on each call. Each value is turned into a string, and the screen_dimensions
 * entry built by ScreenDimensionUserPropertyFactory is appended last. The result has nine keys.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import javax.inject.Singleton

@Singleton
class CommonUserPropertiesFactory(
    private val screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val systemAppUtil: SystemAppUtil
) : CommonFirebaseUserPropertiesFactory {

    override suspend fun getCommonUserProperties(): Map<String, String> {
        val size = deviceInfoUtil.getScreenSize()
        // Width and height are joined with an x, so a 1080 by 2400 screen becomes 1080x2400.
        val screenLayout = size.width.toString() + "x" + size.height.toString()
        val firstInstallMillis = appInfoUtil.firstInstallTime.toString()
        val lastUpdateTime = appInfoUtil.lastUpdateTime.toString()
        val deviceId = deviceInfoUtil.getDeviceId()
        val deviceType = deviceInfoUtil.getDeviceType()
        // lockscreen_enabled comes from the app helper, while lock_mechanism_enabled tells whether
        // a secure keyguard is set up, not whether the device is locked right now.
        val lockscreenEnabled = appInfoUtil.isLockscreenEnabled().toString()
        val lockMechanismEnabled = deviceInfoUtil.isKeyguardSecure().toString()
        val inSystemArea = systemAppUtil.isSystemApp().toString()

        // plus with a Pair returns a new map, and if that key were already present, its value
        // would be replaced.
        return mapOf(
            "first_install_millis" to firstInstallMillis,
            "last_update_time" to lastUpdateTime,
            "screen_layout" to screenLayout,
            "device_id" to deviceId,
            "device_type" to deviceType,
            "lockscreen_enabled" to lockscreenEnabled,
            "lock_mechanism_enabled" to lockMechanismEnabled,
            "in_system_area" to inSystemArea,
        ).plus(screenDimensionUserPropertyFactory.getScreenDimensionProperty())
    }

}
