/*
 * Turns Wi-Fi off or on through the system WifiManager. After an off request, it polls the Wi-Fi
 * state once a second until the state reads disabled or the attempt limit passes, then reports the
 * final enabled flag.
 */
package com.lanvora.headlines.v2.data.network.wifi

import android.net.wifi.WifiManager
import kotlinx.coroutines.delay
import timber.log.Timber

class WifiSwitchManager(private val wifiManager: WifiManager) {

    companion object {
        const val MAX_ATTEMPT = 10
        const val ONE_SECOND_DELAY = 1000L
    }

    /**
     * The loop breaks only once attemptCount exceeds MAX_ATTEMPT, so it waits through at most 11
     * one-second delays, about 11 s. The result comes from isWifiEnabled, not from how the loop
     * ended.
     */
    suspend fun hasWifiDisabled(): Boolean {
        var attemptCount = 0
        while (wifiManager.wifiState != WifiManager.WIFI_STATE_DISABLED) {
            delay(ONE_SECOND_DELAY)
            attemptCount++
            if (attemptCount > MAX_ATTEMPT) {
                break
            }
        }
        return !wifiManager.isWifiEnabled
    }

    fun isWifiEnabled(): Boolean {
        return wifiManager.isWifiEnabled
    }

    suspend fun switchOffWifi(): Boolean {
        // Check if Wi-Fi is already disabled
        if (!wifiManager.isWifiEnabled) {
            Timber.d("Wifi is already disabled")
            return true
        }
        Timber.d("Trying to disable WiFi")
        // A false return is treated as the request being refused, so no polling happens.
        if (wifiManager.setWifiEnabled(false) == false) {
            Timber.d("Wifi disabling not supported")
            return false
        }
        return hasWifiDisabled()
    }

    fun enableWifi() {
        if (!wifiManager.isWifiEnabled) {
            wifiManager.setWifiEnabled(true)
            Timber.d("Wifi is getting enabled")
        }
    }
}
