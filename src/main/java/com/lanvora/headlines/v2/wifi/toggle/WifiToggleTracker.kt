/*
 * Builds one wifi_toggle event per call and hands it to the injected strategy; nothing is stored
 * between calls.
 */
package com.lanvora.headlines.v2.wifi.toggle

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

/** Reports a Wi-Fi switch-off asked for by an in-app campaign to Firebase. */
class WifiToggleTracker(
    private val firebaseStrategy: AnalyticsStrategy,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    /**
     * WifiToggle calls this after the switch-off attempt, so connection_type records the type at
     * that moment, not the type before the switch; true becomes success.
     */
    fun trackWifiToggle(campaignId: String, switchedOff: Boolean) {
        firebaseStrategy.track(
            AnalyticsEvent(
                EVENT_WIFI_TOGGLE,
                mapOf(
                    "campaign_id" to campaignId,
                    "result" to if (switchedOff) "success" else "failure",
                    "connection_type" to connectionTypeUtil.getConnectionType().name.lowercase(),
                    "device_model" to deviceInfoUtil.getModel(),
                )
            )
        )
    }

    companion object {
        const val EVENT_WIFI_TOGGLE = "wifi_toggle"
    }
}
