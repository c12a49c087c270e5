package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The lock screen's loaded Google native ads, kept by ad unit so a recomposition shows the same
 * ad; MainActivity destroys them when it is destroyed.
 */
object NativeAdsHolder {
    private val nativeAds = mutableMapOf<String, NativeAd>()

    fun get(adUnitId: String): NativeAd? = nativeAds[adUnitId]

    fun put(adUnitId: String, nativeAd: NativeAd) {
        nativeAds.put(adUnitId, nativeAd)?.takeIf { it !== nativeAd }?.destroy()
    }

    fun destroy() {
        nativeAds.values.forEach { it.destroy() }
        nativeAds.clear()
    }
}
