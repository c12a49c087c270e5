/*
 * Shows the sponsored double-card content and its full layout in the IDE preview pane. Both are
 * fed the shared sample model, and the layout preview passes no-op callbacks, so taps do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.preview.getPreviewContentItemModel

// Previews of the cards; their data is view/preview/PreviewDataKt.kt.

/**
 * A fixed height gives the weighted title a bounded space to fill in the preview.
 */
@Preview(group = "Sponsored MPU: Double Card Layout", showBackground = true)
@Composable
fun SponsoredDoubleCardContentPreview() {
    // The model is passed by position as the first argument, and the width is DoubleCardItemWidth,
    // so the title wraps as it would at that card width.
    SponsoredDoubleCardContent(
        getPreviewContentItemModel(),
        modifier = Modifier
            .height(126.dp)
            .width(DoubleCardItemWidth),
    )
}

/**
 * It is in the same group as the content preview, so the IDE lists both together, and
 * showBackground draws a backdrop behind it.
 */
@Preview(group = "Sponsored MPU: Double Card Layout", showBackground = true)
@Composable
fun SponsoredDoubleCarouselLayoutPreview() {
    SponsoredDoubleCardLayout(
        mpuModel = getPreviewContentItemModel(),
        onAdChoiceLogoClick = {},
        onSponsoredDoubleCardClick = {},
    )
}
