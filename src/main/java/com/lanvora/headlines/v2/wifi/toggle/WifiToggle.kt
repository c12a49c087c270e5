package com.lanvora.headlines.v2.wifi.toggle

import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository

/**
 * Switches Wi-Fi off for the lifeline campaign so that the device falls back to mobile data. Only
 * a device on Wi-Fi is switched; the outcome is tracked and logged to the lifeline log, and
 * [resultText] gives the text to show the user.
 */
class WifiToggle(
    private val wifiSwitchManager: WifiSwitchManager,
    private val wifiToggleTracker: WifiToggleTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lifelineLogRepository: LifelineLogRepository,
    private val stringResolver: StringResolver,
) {
    /** True when switched off, false when the platform refused, null when the device was not on Wi-Fi. */
    suspend fun switchOffWifi(campaignId: String): Boolean? {
        if (connectionTypeUtil.getConnectionType() != NetworkConnectionType.WIFI) return null
        val switchedOff = wifiSwitchManager.switchOffWifi()
        wifiToggleTracker.trackWifiToggle(campaignId, switchedOff)
        lifelineLogRepository.log(
            mapOf("campaign_id" to campaignId, "action" to "wifi_off", "result" to switchedOff.toString())
        )
        return switchedOff
    }

    fun resultText(result: Boolean?): String = stringResolver.string(
        when (result) {
            null -> R.string.wifi_toggle_not_on_wifi
            true -> R.string.wifi_toggle_switched_off
            false -> R.string.wifi_toggle_failed
        }
    )
}
