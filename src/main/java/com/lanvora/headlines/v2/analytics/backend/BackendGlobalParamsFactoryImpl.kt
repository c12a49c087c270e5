/*
 * Builds the global parameter map for backend analytics, reading fresh device state and cached
 * settings on every call. getGlobalParams resets the app info helper, then reads the lock-screen
 * setting, connection type, keyguard state and cached Wi-Fi duration. Each value becomes a string
 * under one of the companion-object keys, and environment is always fixed to prod.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class BackendGlobalParamsFactoryImpl(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appInfoUtil: AppInfoUtil
) : BackendGlobalParamsFactory {

    override suspend fun getGlobalParams(): Map<String, String> {
        appInfoUtil.reset()

        val lockscreenEnabled = cacheSettingsPreferencesDataSource.isLockScreenEnabled()
        // Only the enum constant's name is sent, lowercased, so a constant named MOBILE is sent as
        // mobile.
        val connectionStatus = connectionTypeUtil.getConnectionType().name.lowercase()
        // device_secure reports whether the keyguard is locked at this moment, as "true" or
        // "false".
        val deviceSecure = deviceInfoUtil.isKeyguardLocked().toString()
        // The cached Wi-Fi duration is sent in its plain toString form, with no unit conversion or
        // formatting.
        val networkInWifi = cacheSessionDataSource.getWifiConnectedDuration().toString()

        return mapOf<String, String>(
            ENVIRONMENT to "prod",
            LOCKSCREEN_ENABLED to lockscreenEnabled.toString(),
            CONNECTION_STATUS to connectionStatus,
            DEVICE_SECURE to deviceSecure,
            NETWORK_IN_WIFI to networkInWifi
        )
    }

    /**
     * These keys are public constants, so other code can read map entries by the same names.
     */
    companion object {
        const val ENVIRONMENT: String = "environment"
        const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
        const val CONNECTION_STATUS = "connection_status"
        const val DEVICE_SECURE = "device_secure"
        const val NETWORK_IN_WIFI = "network_in_wifi"
    }
}
