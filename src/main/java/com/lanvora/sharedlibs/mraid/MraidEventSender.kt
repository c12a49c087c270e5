/*
 * Builds a JavaScript call by formatting the mraid_send_event_js_function string resource with the
 * event's name and argument text, then runs it in the ad's web view and ignores its result.
 */
package com.lanvora.sharedlibs.mraid

import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.model.MraidEvent

/**
 * Sends an event to the ad's JavaScript through mraid_send_event_js_function.
 */
internal class MraidEventSender(private val webView: WebView) {

    fun send(event: MraidEvent) {
        val script = webView.context.getString(
            R.string.mraid_send_event_js_function, event.name, event.argumentsText
        )
        webView.evaluateJavascript(script, null)
    }
}
