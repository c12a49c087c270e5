/*
 * Renders CarouselNativeAdViewMpu in the preview pane for two layout variants. Both previews pass
 * the same mock native ad item and the same preview interaction store, so only the variant differs
 * between them. Their event and ad-choice callbacks are empty, so taps do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview
import com.lanvora.headlines.v2.features.lockscreen.view.preview.nativeAdContentItemMock

// Previews of CarouselNativeAdViewMpu, moved out of CarouselNativeAdView.kt unchanged; their data is
// view/preview/PreviewDataKt.kt.

/**
 * Preview ▸ Double Card Native Ad.
 */

@Preview
@Composable
private fun DoubleCardNativeAdViewPreview() {
    // DOUBLE_CARD_BOTTOM is the variant under preview here.
    CarouselNativeAdViewMpu(
        nativeAdContentItem = nativeAdContentItemMock,
        onAdContentEvent = { },
        onAdChoiceLogoClick = { },
        layoutVariantModel = LayoutVariantModel.DOUBLE_CARD_BOTTOM,
        screenInteractionStore = ScreenInteractionStorePreview
    )
}

/**
 * Preview ▸ MPU Bottom Native Ad.
 */

@Preview
@Composable
private fun MpuBottomNativeAdViewPreview() {
    // Takes the same arguments as the double-card preview except the variant, so the two panes
    // show how MPU_BOTTOM lays out the same ad.
    CarouselNativeAdViewMpu(
        nativeAdContentItem = nativeAdContentItemMock,
        onAdContentEvent = { },
        onAdChoiceLogoClick = { },
        layoutVariantModel = LayoutVariantModel.MPU_BOTTOM,
        screenInteractionStore = ScreenInteractionStorePreview
    )
}
