/*
 * Checks `WifiSwitchManager` against Robolectric's `WifiManager`. Starting from Wi-Fi on,
 * `switchOffWifi` must return true and leave Wi-Fi off, and `enableWifi` must turn it on again.
 */
package com.lanvora.headlines.v2.data.network.wifi

import android.content.Context
import android.net.wifi.WifiManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiSwitchManagerTest {
    private val wifiManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Test
    fun switchesWifiOffAndOnAgain() = runBlocking {
        val manager = WifiSwitchManager(wifiManager)
        // The starting state is set on the same manager the class wraps, so the first switch-off
        // always begins from on.
        wifiManager.isWifiEnabled = true

        assertTrue(manager.switchOffWifi())
        assertFalse(manager.isWifiEnabled())
        manager.enableWifi()
        assertTrue(manager.isWifiEnabled())
    }
}
