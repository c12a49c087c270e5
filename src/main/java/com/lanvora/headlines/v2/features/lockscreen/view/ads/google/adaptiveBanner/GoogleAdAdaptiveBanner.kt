/*
 * Shows the adaptive-banner slot with a Google AdView, choosing an AdMob or an Ad Manager request
 * by the given type. The view and its listener are built once in the AndroidView factory. Events
 * reach the current callback through rememberUpdatedState, and the view is destroyed on release.
 * Every event carries only the banner model.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/** Which Google network serves an adaptive banner: AdMob, or Ad Manager (GAM). */
enum class GoogleAdaptiveAdType { ADMOB, GAM }

/**
 * The adaptive banner from Google: loads the banner's placement (an AdMob request or an Ad Manager
 * one, by [adaptiveAdType]) into a banner view and reports each step as an [AdaptiveBannerEvent].
 */
@Composable
fun GoogleAdAdaptiveBanner(
    modifier: Modifier,
    adaptiveBannerModel: AdaptiveBannerModel,
    adaptiveAdType: GoogleAdaptiveAdType,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {
    val onEvent by rememberUpdatedState(onAdaptiveBannerEvent)
    AndroidView(
        modifier = modifier.testTag("GoogleAdaptiveBannerTestTag"),
        factory = { context ->
            AdView(context).apply {
                // The size is always BANNER (320x50), whatever the model holds.
                setAdSize(AdSize.BANNER)
                adUnitId = adaptiveBannerModel.placementId
                // Only loaded, failed, impression and clicked are mapped here. A failure passes
                // the model without the SDK's error message.
                adListener = object : AdListener() {
                    override fun onAdLoaded() = onEvent(AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel))
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) =
                        onEvent(AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(adaptiveBannerModel))
                    override fun onAdImpression() = onEvent(AdaptiveBannerEvent.OnAdaptiveBannerImpression(adaptiveBannerModel))
                    override fun onAdClicked() = onEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked(adaptiveBannerModel))
                }
                onEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBannerModel))
                // adaptiveAdType is read once, at creation. AdManagerAdRequest is a subclass of
                // AdRequest, so both branches fit loadAd.
                loadAd(
                    when (adaptiveAdType) {
                        GoogleAdaptiveAdType.ADMOB -> AdRequest.Builder().build()
                        GoogleAdaptiveAdType.GAM -> AdManagerAdRequest.Builder().build()
                    }
                )
            }
        },
        onRelease = { it.destroy() },
    )
}
