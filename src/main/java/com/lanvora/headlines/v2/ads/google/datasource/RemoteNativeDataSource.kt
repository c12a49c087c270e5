/*
 * Loads one native ad at a time through the Google Mobile Ads AdLoader and reports the outcome two
 * ways. The loaded ad, or null on failure, goes to the caller's callback. Lifecycle events
 * (loaded, failed, clicked, impression, plus the caller's own request signal) are queued in an
 * unbounded channel that callers read as a Flow via getContentEvents. adLoader holds the loader of
 * the latest request, so loadAd can skip new requests while that one is still loading. The ad type
 * chooses between an AdMob request and an Ad Manager request, and each carries the CCPA string.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import android.content.Context
import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.addCcpaExtras
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class RemoteNativeDataSource(private val context: Context) {

    /**
     * Unlimited buffer, so an event is kept until a collector takes it.
     */
    private val channelFlow = Channel<GoogleNativeAdContentEvent>(Channel.UNLIMITED)
    /**
     * Set at the end of loadAd and cleared only on a successful ad, so after a failure it keeps
     * pointing at the finished loader until the next loadAd replaces it.
     */
    private var adLoader: AdLoader? = null

    /**
     * Utility to post results back to the caller
     */
    private fun handleAdResult(onAdCallback: (ad: NativeAd?) -> Unit, ad: NativeAd?) {
        // Cleared before the callback runs, so a loadAd started from inside the callback does not
        // see this loader.
        adLoader = null
        onAdCallback.invoke(ad)
    }

    /**
     * Gets a flow of ad's content events
     *
     * @return flow of [GoogleNativeAdContentEvent]
     */
    fun getContentEvents(): Flow<GoogleNativeAdContentEvent> = channelFlow.receiveAsFlow()

    /**
     * Loads an Ad
     */
    fun loadAd(placementId: String, ccpaString: String?, adType: GoogleNativeAdType, onAdCallback: (ad: NativeAd?) -> Unit) {

        // A call made while the previous request is still in progress is dropped, and its
        // onAdCallback is never invoked.
        if (adLoader?.isLoading == true) return

        Timber.tag("GoogleNativeAd").d("Refreshing Ad - $placementId")

        // forNativeAd delivers a successful ad through handleAdResult, while the listener covers
        // failure and the engagement events that only go to the channel.
        val builder = AdLoader.Builder(context, placementId)
            .forNativeAd { handleAdResult(onAdCallback, it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Failure bypasses handleAdResult, so the callback receives null directly and
                    // adLoader is left unchanged.
                    onAdCallback.invoke(null)
                    // trySend does not suspend, and with the unlimited buffer the event is kept
                    // even when no collector is active.
                    channelFlow.trySend(GoogleNativeAdContentEvent.OnAdFailedToLoad(loadAdError.message))
                }

                override fun onAdClicked() {
                    channelFlow.trySend(GoogleNativeAdContentEvent.OnAdClicked)
                }

                override fun onAdImpression() {
                    channelFlow.trySend(GoogleNativeAdContentEvent.OnAdImpression)
                }

                override fun onAdLoaded() {
                    channelFlow.trySend(GoogleNativeAdContentEvent.OnAdLoaded)
                }
            })

        // The options must be applied to the builder before build() below, because the built
        // loader carries them.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1)
            .build()
        builder.withNativeAdOptions(nativeAdOptions)

        val loader = builder.build()

        //Define what ad we want to be built
        when (adType) {
            GoogleNativeAdType.ADMOB -> {
                Timber.tag("GoogleNativeAd").d("Load - ADMOB AD")

                val adRequestBuilder = AdRequest.Builder().addCcpaExtras(ccpaString)
                loader.loadAd(adRequestBuilder.build())
            }
            GoogleNativeAdType.GAM -> {
                Timber.tag("GoogleNativeAd").d("Load - GAM AD")

                // The Ad Manager path attaches the CCPA string itself, as an AdMob-adapter extras
                // bundle under the IABUSPrivacy_String key; a null ccpaString is still put into
                // the bundle.
                val adRequestBuilder = AdManagerAdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        bundleOf(
                            "IABUSPrivacy_String" to ccpaString
                        )
                    )

                loader.loadAd(adRequestBuilder.build())
            }
        }

        // Stored only after the request has been issued, so the isLoading check on the next call
        // sees this request.
        adLoader = loader
    }

    /**
     * Notify that we want to request an ad
     */
    fun requestAd() {
        // This only queues an OnAdRequest event for collectors and does not start a load.
        channelFlow.trySend(GoogleNativeAdContentEvent.OnAdRequest)
    }
}
