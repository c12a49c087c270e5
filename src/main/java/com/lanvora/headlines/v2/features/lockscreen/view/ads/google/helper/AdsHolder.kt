package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import android.webkit.WebView

/**
 * The lock screen's loaded markup ad views, kept by ad id so that a recomposition shows the same
 * view instead of loading the ad again; MainActivity destroys them when it is destroyed.
 */
object AdsHolder {
    private val adViews = mutableMapOf<String, WebView>()

    fun get(adId: String): WebView? = adViews[adId]

    fun put(adId: String, adView: WebView) {
        adViews.put(adId, adView)?.takeIf { it !== adView }?.destroy()
    }

    fun destroy() {
        adViews.values.forEach { it.destroy() }
        adViews.clear()
    }
}
