/*
 * Sends each impression event from a coroutine in the injected scope, so the Firebase callback
 * returns at once.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An in-app message was shown: tracked off the main thread in the app's scope. */
class InAppMsgImpressionEventListener(
    private val eventTracker: InAppMsgEventTracker,
    private val appScope: CoroutineScope,
) : FirebaseInAppMessagingImpressionListener {

    override fun impressionDetected(inAppMessage: InAppMessage) {
        // Unlike the click and dismiss listeners, here the tracking itself runs inside the
        // coroutine.
        appScope.launch {
            eventTracker.trackImpression(inAppMessage)
        }
    }
}
