package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.KeyguardManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle

/**
 * Runs what an in-app campaign asks of the device. The lifeline campaign (data `campaign_type` =
 * `lifeline`, or an action link whose host is `wifi_off`) switches Wi-Fi off so the device falls
 * back to mobile data, only while the device is unlocked; its clicks and dismissals go to the
 * lifeline log. Other campaigns are left to the caller.
 */
class InAppCampaignManager(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val wifiToggle: WifiToggle,
    private val lifelineLogRepository: LifelineLogRepository,
    private val lifelineEventTracker: LifelineEventTracker,
) {
    fun isLifelineCampaign(message: InAppMessage, actionUrl: String?): Boolean =
        message.data?.get(KEY_CAMPAIGN_TYPE) == LIFELINE ||
            actionUrl?.let { Uri.parse(it).host } == HOST_WIFI_OFF

    /** Returns true when the click was a lifeline campaign's and has been handled here. */
    suspend fun handleClick(message: InAppMessage, actionUrl: String?): Boolean {
        if (!isLifelineCampaign(message, actionUrl)) return false
        if (keyguardManager.isKeyguardLocked) return true
        val campaignId = message.campaignMetadata?.campaignId.orEmpty()
        val result = wifiToggle.switchOffWifi(campaignId)
        if (result != null) lifelineEventTracker.trackWifiSwitchOff(campaignId, result)
        val text = wifiToggle.resultText(result)
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
        return true
    }

    suspend fun handleDismiss(message: InAppMessage) {
        if (!isLifelineCampaign(message, null)) return
        lifelineLogRepository.log(
            mapOf("campaign_id" to message.campaignMetadata?.campaignId.orEmpty(), "action" to "dismissed")
        )
    }

    companion object {
        const val KEY_CAMPAIGN_TYPE = "campaign_type"
        const val LIFELINE = "lifeline"
        const val HOST_WIFI_OFF = "wifi_off"
    }
}
