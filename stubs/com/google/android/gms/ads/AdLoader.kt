// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Loads native ads for one ad unit. There is no ad server: each load ends, on the main thread as in
 * the SDK, with onAdFailedToLoad and a no-fill error; the native-ad listener is never called.
 */
class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener,
) {
    var isLoading: Boolean = false
        private set

    fun loadAd(adRequest: AdRequest) {
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            adListener.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill for ad unit $adUnitId", MobileAds.ERROR_DOMAIN))
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener = object : AdListener() {}
        private var nativeAdOptions: NativeAdOptions? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { onNativeAdLoaded = listener }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = apply { nativeAdOptions = options }

        fun build(): AdLoader = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
