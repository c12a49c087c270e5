// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not served here):
// the listener registry the app's InAppMsgListener adds itself to and removes itself from. No
// campaign is ever fetched, so no message is shown and the listeners are only called by whoever
// holds them.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    private val clickListeners = linkedSetOf<FirebaseInAppMessagingClickListener>()
    private val dismissListeners = linkedSetOf<FirebaseInAppMessagingDismissListener>()
    private val impressionListeners = linkedSetOf<FirebaseInAppMessagingImpressionListener>()

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    fun removeClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.remove(listener)
    }

    fun addDismissListener(listener: FirebaseInAppMessagingDismissListener) {
        dismissListeners.add(listener)
    }

    fun removeDismissListener(listener: FirebaseInAppMessagingDismissListener) {
        dismissListeners.remove(listener)
    }

    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) {
        impressionListeners.add(listener)
    }

    fun removeImpressionListener(listener: FirebaseInAppMessagingImpressionListener) {
        impressionListeners.remove(listener)
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: com.google.firebase.inappmessaging.model.InAppMessage, action: com.google.firebase.inappmessaging.model.Action)
}

fun interface FirebaseInAppMessagingDismissListener {
    fun messageDismissed(inAppMessage: com.google.firebase.inappmessaging.model.InAppMessage)
}

fun interface FirebaseInAppMessagingImpressionListener {
    fun impressionDetected(inAppMessage: com.google.firebase.inappmessaging.model.InAppMessage)
}
