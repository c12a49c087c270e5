/*
 * Every public method ends in the private track. That method builds one AnalyticsEvent whose base
 * parameters are the campaign id and name (empty when the metadata is missing), the device id and
 * the current connection type, then adds any extra parameters. Only the Firebase strategy receives
 * these events.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil

/** Reports what the user does with an in-app message (shown, clicked, dismissed) to Firebase. */
class InAppMsgEventTracker(
    private val firebaseStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
) {
    fun trackImpression(message: InAppMessage) = track(EVENT_IMPRESSION, message)

    fun trackDismiss(message: InAppMessage) = track(EVENT_DISMISS, message)

    /**
     * host and path are both taken by UriUtil from the same actionUrl.
     */
    fun trackClick(message: InAppMessage, actionUrl: String?) =
        track(EVENT_CLICK, message, mapOf("host" to uriUtil.getHost(actionUrl), "path" to uriUtil.getPath(actionUrl)))

    /**
     * extra is added last, so on a key clash its value replaces the base parameter.
     */
    private fun track(name: String, message: InAppMessage, extra: Map<String, String> = emptyMap()) {
        // connection_type is the enum constant's name in lower case.
        firebaseStrategy.track(
            AnalyticsEvent(
                name,
                mapOf(
                    "campaign_id" to message.campaignMetadata?.campaignId.orEmpty(),
                    "campaign_name" to message.campaignMetadata?.campaignName.orEmpty(),
                    "device_id" to deviceInfoUtil.getDeviceId(),
                    "connection_type" to connectionTypeUtil.getConnectionType().name.lowercase(),
                ) + extra
            )
        )
    }

    companion object {
        const val EVENT_IMPRESSION = "in_app_msg_impression"
        const val EVENT_CLICK = "in_app_msg_click"
        const val EVENT_DISMISS = "in_app_msg_dismiss"
    }
}
