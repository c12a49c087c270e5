package com.lanvora.sharedlibs.mraid

import android.content.Context
import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.model.MraidAd

/**
 * The web view an MRAID ad is shown in; its controllers watch it and send it the ad's events.
 */
internal class MraidWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
    }

    fun load(ad: MraidAd) = loadDataWithBaseURL(ad.baseUrl, ad.content, ad.contentType, "UTF-8", null)
}
