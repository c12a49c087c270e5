/*
 * Builds one backend event per Wi-Fi switch-off attempt. It combines the caller's campaign id and
 * outcome with carrier details, read at the moment of the call, and the Android version check.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository

/** Reports the lifeline campaign's Wi-Fi switch-off to the backend collector, with the SIM it fell back to. */
class LifelineEventTracker(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    private val backendStrategy: AnalyticsStrategy,
    private val androidVersionUtil: AndroidVersionUtil,
) {
    /**
     * switchedOff becomes result "success" or "failure". Missing SIM or network operator values
     * become empty strings, while simCountryIso is sent exactly as the repository returns it.
     */
    fun trackWifiSwitchOff(campaignId: String, switchedOff: Boolean) {
        // Only the backend strategy receives this event, not Firebase.
        backendStrategy.track(
            AnalyticsEvent(
                EVENT_LIFELINE_WIFI_OFF,
                mapOf(
                    "campaign_id" to campaignId,
                    "result" to if (switchedOff) "success" else "failure",
                    "sim_operator" to telephonyAttributesRepository.getSimOperator().orEmpty(),
                    "network_operator" to telephonyAttributesRepository.getNetworkOperator().orEmpty(),
                    "sim_country" to telephonyAttributesRepository.simCountryIso,
                    "android_r_or_newer" to androidVersionUtil.isAndroidRorNewer().toString(),
                )
            )
        )
    }

    companion object {
        const val EVENT_LIFELINE_WIFI_OFF = "lifeline_wifi_off"
    }
}
