/*
 * Previews the carousel's editorial cards: the custom-banner content alone, its full layout, and
 * the MPU layout. Each uses the shared preview content item, and every click handler is empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.view.preview.getPreviewContentItemModel

// Previews of the cards; their data is view/preview/PreviewDataKt.kt.

@Preview
@Composable
private fun EditorialCustomBannerContentPreview() {
    EditorialCustomBannerCarouselContent(
        mpuModel = getPreviewContentItemModel()
    )
}

@Preview
@Composable
fun EditorialCustomBannerLayoutPreview() {
    EditorialCustomBannerCarouselLayout(
        mpuModel = getPreviewContentItemModel(),
        onMpuEditorialClick = {},
    )
}

/**
 * This preview is pinned to a named device, so the layout is drawn at that screen size instead of
 * the default preview size.
 */
@Preview(device = "id:pixel_4")
@Composable
fun EditorialMpuCarouselLayoutPreview() {
    EditorialMpuCarouselLayout(
        mpuModel = getPreviewContentItemModel(),
        onMpuEditorialClick = {},
    )
}
