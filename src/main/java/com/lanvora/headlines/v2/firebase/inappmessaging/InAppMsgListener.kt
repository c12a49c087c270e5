/*
 * Registers and unregisters the same three listener instances with Firebase In-App Messaging. Both
 * methods default to the shared FirebaseInAppMessaging instance but accept another one. Removal
 * uses the instances held here, so it only undoes what addListeners registered.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener

/**
 * The app's three in-app messaging listeners, added to Firebase In-App Messaging while an activity
 * of the app is in front (ActivityLifecycleListener) and removed when it leaves.
 */
class InAppMsgListener(
    private val clickEventListener: InAppMsgClickEventListener,
    private val dismissEventListener: InAppMsgDismissEventListener,
    private val impressionEventListener: InAppMsgImpressionEventListener,
) {
    /**
     * Each call adds all three listeners. Pair it with removeListeners, or they stay registered
     * after the activity has left.
     */
    fun addListeners(inAppMessaging: FirebaseInAppMessaging = FirebaseInAppMessaging.getInstance()) {
        inAppMessaging.addClickListener(clickEventListener)
        inAppMessaging.addDismissListener(dismissEventListener)
        inAppMessaging.addImpressionListener(impressionEventListener)
    }

    fun removeListeners(inAppMessaging: FirebaseInAppMessaging = FirebaseInAppMessaging.getInstance()) {
        inAppMessaging.removeClickListener(clickEventListener)
        inAppMessaging.removeDismissListener(dismissEventListener)
        inAppMessaging.removeImpressionListener(impressionEventListener)
    }
}
