/*
 * Draws an adaptive banner centred in the enclosing Box, at full width and a fixed 50 dp height,
 * and picks the SDK-specific composable from the model's source. Admob and Gam both use
 * GoogleAdAdaptiveBanner and differ only in the GoogleAdaptiveAdType they pass, while Nimbus uses
 * its own banner. Every branch passes the same modifier, model and event callback, so events from
 * whichever banner is shown go straight to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner.NimbusAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
fun BoxScope.AdaptiveBannerView(
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) {
    // align(Alignment.Center) is only available inside BoxScope, which is why this function is an
    // extension on it.
    val adBannerModifier = Modifier
        .height(50.dp)
        .fillMaxWidth()
        .align(Alignment.Center)

    // Any source other than these three takes the else branch: nothing is drawn and no event is
    // sent.
    when(adaptiveBannerModel.source) {
        FrontendSourceModel.Admob -> GoogleAdAdaptiveBanner(
            modifier = adBannerModifier,
            adaptiveBannerModel = adaptiveBannerModel,
            adaptiveAdType = GoogleAdaptiveAdType.ADMOB,
            onAdaptiveBannerEvent = onAdaptiveBannerEvent
        )
        FrontendSourceModel.Gam -> GoogleAdAdaptiveBanner(
            modifier = adBannerModifier,
            adaptiveBannerModel = adaptiveBannerModel,
            adaptiveAdType = GoogleAdaptiveAdType.GAM,
            onAdaptiveBannerEvent = onAdaptiveBannerEvent
        )
        FrontendSourceModel.Nimbus -> NimbusAdaptiveBanner(
            modifier = adBannerModifier,
            adaptiveBannerModel = adaptiveBannerModel,
            onAdaptiveBannerEvent = onAdaptiveBannerEvent
        )
        else -> Unit
    }
}
