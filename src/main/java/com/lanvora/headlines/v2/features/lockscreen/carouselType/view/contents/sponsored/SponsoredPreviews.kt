/*
 * Previews the carousel's sponsored cards, the custom-banner and MPU layouts, both with the shared
 * preview content item.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.view.preview.getPreviewContentItemModel

// Previews of the cards; their data is view/preview/PreviewDataKt.kt.

@Preview
@Composable
fun SponsoredCustomBannerCarouselLayoutPreview() {
    // The sponsored-click and ad-choice callbacks are both empty, so taps in the preview do
    // nothing.
    SponsoredCustomBannerCarouselLayout(
        mpuModel = getPreviewContentItemModel(),
        onMpuSponsoredClick = { },
        onAdChoiceLogoClick = { }
    )
}

@Preview
@Composable
fun SponsoredMpuCarouselLayoutPreview() {
    SponsoredMpuCarouselLayout(
        mpuModel = getPreviewContentItemModel(),
        onMpuSponsoredClick = { },
        onAdChoiceLogoClick = { }
    )
}
