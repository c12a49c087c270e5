/*
 * Shows server-supplied ad markup in the lock screen's banner and MPU slots using the shared MRAID
 * library. Both entry points go through one builder. It creates a transparent MraidWebView once
 * and routes SDK events through a ValuationEngineListener bound to the item. It then loads the
 * markup as text/html through an ad controller the SDK creates for that web view. The web view is
 * destroyed when Compose releases it.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.MraidAd

/**
 * Identical to MarkupMpuAd in this code; any size difference comes only from the modifiers passed
 * in.
 */
@Composable
fun MarkupBannerAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    MarkupAdView(modifier, adModifier, item, onAdContentEvent)
}

@Composable
fun MarkupMpuAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    MarkupAdView(modifier, adModifier, item, onAdContentEvent)
}

/**
 * Shows the item's markup in the MRAID SDK's web view under an ad controller of the SDK, whose
 * events (load, impression, clicks) reach the app through a ValuationEngineListener. Without an
 * initialised SDK the ad fails to load (the slot then falls back).
 */
@Composable
private fun MarkupAdView(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // The listener is created once, so it must reach the latest callback through updated state.
    val onEvent by rememberUpdatedState(onAdContentEvent)
    Box(modifier = modifier.testTag("MarkupAdTestTag"), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = adModifier,
            factory = { context ->
                MraidWebView(context).apply {
                    // Transparent, so the slot behind shows through wherever the markup draws
                    // nothing.
                    setBackgroundColor(Color.TRANSPARENT)
                    // The lambda defers to onEvent on each call rather than capturing the callback
                    // value from the first composition.
                    val listener = ValuationEngineListener(item) { onEvent(it) }
                    val sdk = MraidSdkManager.sdk
                    // With no SDK, the listener gets the failure synchronously while the view is
                    // being created, so the failed event fires from inside the factory and no
                    // controller is made.
                    if (sdk == null) listener(MraidSdkEvent.AdLoadFailed(IllegalStateException("MRAID SDK not initialised")))
                    else sdk.createAdController(this, MraidSdkCallbackSender(listener)).load(MraidAd(item.markup, "text/html"))
                }
            },
            onRelease = { it.destroy() },
        )
    }
}
