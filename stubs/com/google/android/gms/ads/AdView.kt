// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: a banner view whose every load reports "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

/** A banner ad size in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}

/**
 * A banner ad view. There is no ad server: each load ends, on the main thread as in the SDK, with
 * onAdFailedToLoad and a no-fill error.
 */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener = object : AdListener() {}
    var adSize: AdSize? = null
        private set

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener.onAdFailedToLoad(LoadAdError(AdLoader.ERROR_CODE_NO_FILL, "No fill for ad unit $adUnitId", MobileAds.ERROR_DOMAIN))
        }
    }

    fun destroy() {
        removeAllViews()
    }
}
