/*
 * Hosts Google Mobile Ads banner views inside Compose for the lock screen's ad slots. The banner
 * and MPU entry points differ only in the AdSize they pass to one private builder. That builder
 * creates the AdView once in the AndroidView factory and wires a listener that turns SDK callbacks
 * into AdContentEvents for the item. It then starts the load, and Compose's release hook destroys
 * the view. The two native entry points draw only an empty tagged box sized by the modifier.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdPlacementModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Uses AdSize.BANNER, the standard 320x50 banner size.
 */
@Composable
fun GoogleBannerAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: SdkAdContentItemModel,
    placement: AdPlacementModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    GoogleAdView(modifier, adModifier, item, AdSize.BANNER, onAdContentEvent)
}

/**
 * Uses MEDIUM_RECTANGLE, the 300x250 size.
 */
@Composable
fun GoogleMpuAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: SdkAdContentItemModel,
    placement: AdPlacementModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    GoogleAdView(modifier, adModifier, item, AdSize.MEDIUM_RECTANGLE, onAdContentEvent)
}

/**
 * Loads the item's ad unit into a Google banner view and reports each step of the load (started,
 * loaded or failed, impression, click, opened) as the item's [AdContentEvent].
 */
@Composable
private fun GoogleAdView(
    modifier: Modifier,
    adModifier: Modifier,
    item: SdkAdContentItemModel,
    size: AdSize,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // The listener is created once in the factory. rememberUpdatedState makes it call whichever
    // callback the latest recomposition passed, not the one captured when the view was built.
    val onEvent by rememberUpdatedState(onAdContentEvent)
    Box(modifier = modifier.testTag("GoogleAdTestTag"), contentAlignment = Alignment.Center) {
        // The factory runs once per view. The item, ad unit and size captured here therefore stay
        // fixed for the view's life, and a later change to them does not reload the ad.
        AndroidView(
            modifier = adModifier,
            factory = { context ->
                AdView(context).apply {
                    setAdSize(size)
                    adUnitId = item.adUnitId
                    adListener = object : AdListener() {
                        override fun onAdLoaded() = onEvent(AdContentEvent.OnAdLoaded(item))
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) =
                            onEvent(AdContentEvent.OnAdFailedToLoad(item, loadAdError.message))
                        override fun onAdImpression() = onEvent(AdContentEvent.OnAdImpression(item))
                        override fun onAdClicked() = onEvent(AdContentEvent.OnAdClicked.Regular(item))
                        override fun onAdOpened() = onEvent(AdContentEvent.OnAdOpened(item))
                    }
                    // StartedLoading is sent before loadAd, so for this item it always precedes
                    // the loaded or failed callback.
                    onEvent(AdContentEvent.OnAdStartedLoading(item))
                    loadAd(AdRequest.Builder().build())
                }
            },
            onRelease = { it.destroy() },
        )
    }
}

/**
 * A Google native ad from the app's native-ad cache. The item carries the loaded ad; the slot is
 * only drawn around it (the ad's own assets are rendered by the SDK's native view).
 */
@Composable
fun GoogleNativeBannerAd(modifier: Modifier, item: SdkAdContentItemModel, layoutVariant: LayoutVariantModel) {
    Box(modifier = modifier.testTag("GoogleNativeAdTestTag"))
}

@Composable
fun GoogleNativeMpuAd(modifier: Modifier, item: SdkAdContentItemModel, layoutVariant: LayoutVariantModel) {
    Box(modifier = modifier.testTag("GoogleNativeAdTestTag"))
}
