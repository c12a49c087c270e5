package com.lanvora.sharedlibs.mraid

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.controllers.MraidAdExposureController
import com.lanvora.sharedlibs.mraid.controllers.MraidAdStateController
import com.lanvora.sharedlibs.mraid.model.MraidAd
import java.io.IOException
import java.net.URLConnection

/**
 * The controllers of the ad on screen: its state and its exposure. [load] shows the ad; its load
 * and the pages it opens (clicks) are reported to the app.
 */
internal class MraidAdController(
    val view: MraidWebView,
    val stateController: MraidAdStateController,
    val exposureController: MraidAdExposureController,
    private val callbackSender: MraidSdkCallbackSender,
) {
    private val client = object : WebViewClient() {
        // Loaded, the ad is told its exposure so far; an ad seen before its load is seen now.
        override fun onPageFinished(view: WebView, url: String?) {
            stateController.onLoaded()
            exposureController.lastExposure?.takeIf { it > 0 }?.let(exposureController::sendExposureEvent)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) callbackSender.send(MraidSdkEvent.AdLoadFailed(IOException(error.description?.toString())))
        }

        // A page the ad opens is its click: the app opens it, the ad's view stays on the ad.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            val video = URLConnection.guessContentTypeFromName(url)?.startsWith("video/") == true
            callbackSender.send(if (video) MraidSdkEvent.AdClicked.Video(url) else MraidSdkEvent.AdClicked.Picture(url))
            return true
        }
    }

    fun load(ad: MraidAd) {
        view.webViewClient = client
        callbackSender.send(MraidSdkEvent.AdLoadStarted)
        view.load(ad)
    }
}
