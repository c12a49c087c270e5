package com.lanvora.sharedlibs.mraid.callback

/**
 * Hands the ad's events on to the app's callback; the controllers hold it.
 */
internal class MraidSdkCallbackSender(private val callback: (MraidSdkEvent) -> Unit) {
    fun send(event: MraidSdkEvent) = callback(event)
}
