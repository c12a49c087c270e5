/*
 * Renders Nimbus banner and MPU ad slots. Each slot gets one FrameLayout container, created in the
 * AndroidView factory. The factory reports the start of loading, then asks a fresh NimbusAdManager
 * to fetch the item's ad unit in the chosen format and render it into the container. The manager's
 * render and error callbacks are mapped to loaded and failed AdContentEvents. NimbusContentModel
 * bundles the item, placement, dynamic flag and layout variant a slot is given.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.NimbusError
import com.adsbynimbus.request.NimbusRequest
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdPlacementModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** What a Nimbus slot loads: the item, its placement, whether it is a dynamic (resizing) ad. */
data class NimbusContentModel(
    val item: SdkAdContentItemModel,
    val placement: AdPlacementModel,
    val isDynamic: Boolean = false,
    val layoutVariant: LayoutVariantModel,
)

/**
 * Requests the fixed 320x50 banner format.
 */
@Composable
fun NimbusBannerAd(
    modifier: Modifier,
    adModifier: Modifier,
    model: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    NimbusAdView(modifier, adModifier, model, NimbusRequest.Format.BANNER_320_50, onAdContentEvent)
}

/**
 * Requests MREC, the 300x250 format.
 */
@Composable
fun NimbusMpuAd(
    modifier: Modifier,
    adModifier: Modifier,
    model: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    NimbusAdView(modifier, adModifier, model, NimbusRequest.Format.MREC, onAdContentEvent)
}

/** Requests the item's ad unit from Nimbus into a view group and reports the outcome. */
@Composable
private fun NimbusAdView(
    modifier: Modifier,
    adModifier: Modifier,
    model: NimbusContentModel,
    format: NimbusRequest.Format,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // Keeps the listener, which is built once in the factory, pointed at the newest callback
    // across recompositions.
    val onEvent by rememberUpdatedState(onAdContentEvent)
    Box(modifier = modifier.testTag("NimbusAdTestTag"), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = adModifier,
            factory = { context ->
                FrameLayout(context).also { container ->
                    onEvent(AdContentEvent.OnAdStartedLoading(model.item))
                    // The request is made only once the start event has gone out. The listener
                    // maps just rendered and error, so this path emits no impression, click or
                    // opened events.
                    NimbusAdManager().showAd(
                        NimbusRequest.forBannerAd(model.item.adUnitId, format),
                        container,
                        object : NimbusAdManager.Listener {
                            override fun onAdRendered(controller: Any) = onEvent(AdContentEvent.OnAdLoaded(model.item))
                            override fun onError(error: NimbusError) =
                                onEvent(AdContentEvent.OnAdFailedToLoad(model.item, error.message))
                        },
                    )
                }
            },
        )
    }
}
