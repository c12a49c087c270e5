/*
 * Shows the adaptive-banner slot through Nimbus. The AndroidView factory builds a container once,
 * sends a start event, and requests a banner for the model's placement to render into that
 * container. Successful renders and errors map to loaded and failed AdaptiveBannerEvents, and the
 * SDK's error details are not passed on.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.NimbusError
import com.adsbynimbus.request.NimbusRequest
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * The adaptive banner from Nimbus: requests a 320x50 banner for the banner's placement into a view
 * group and reports the outcome as an [AdaptiveBannerEvent].
 */
@Composable
fun NimbusAdaptiveBanner(
    modifier: Modifier,
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {
    // The listener lives as long as the view, so the event callback is read through updated state
    // to reach the current one.
    val onEvent by rememberUpdatedState(onAdaptiveBannerEvent)
    AndroidView(
        modifier = modifier.testTag("NimbusAdaptiveBannerTestTag"),
        factory = { context ->
            FrameLayout(context).also { container ->
                onEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBannerModel))
                // The format is always BANNER_320_50, regardless of the model.
                NimbusAdManager().showAd(
                    NimbusRequest.forBannerAd(adaptiveBannerModel.placementId, NimbusRequest.Format.BANNER_320_50),
                    container,
                    object : NimbusAdManager.Listener {
                        override fun onAdRendered(controller: Any) =
                            onEvent(AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel))
                        override fun onError(error: NimbusError) =
                            onEvent(AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(adaptiveBannerModel))
                    },
                )
            }
        },
    )
}
