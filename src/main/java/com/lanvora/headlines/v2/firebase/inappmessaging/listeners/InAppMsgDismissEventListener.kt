/*
 * Tracks every dismissal at once, then hands it to InAppCampaignManager in a new coroutine on
 * defaultDispatcher. The manager ignores messages that are not lifeline campaigns.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A dismissed in-app message: tracked, and a lifeline campaign's dismissal is logged. */
class InAppMsgDismissEventListener(
    private val eventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    private val defaultDispatcher: CoroutineDispatcher,
) : FirebaseInAppMessagingDismissListener {

    override fun messageDismissed(inAppMessage: InAppMessage) {
        eventTracker.trackDismiss(inAppMessage)
        // handleDismiss suspends, so it needs a coroutine; a new scope is made for each dismissal.
        CoroutineScope(defaultDispatcher).launch {
            inAppCampaignManager.handleDismiss(inAppMessage)
        }
    }
}
