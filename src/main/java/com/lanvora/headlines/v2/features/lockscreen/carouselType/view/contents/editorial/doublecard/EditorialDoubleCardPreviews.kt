/*
 * Composables that draw the editorial double-card layout, and one card's content on its own, with
 * the shared preview content item.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.preview.getPreviewContentItemModel

// Previews of the cards; their data is view/preview/PreviewDataKt.kt.

@Composable
private fun EditorialMpuCarouselLayoutPreview() {
    // onClick is empty, so the layout draws without reacting to taps.
    EditorialDoubleCardLayout(
        mpuModel = getPreviewContentItemModel(),
        onClick = {}
    )
}

@Composable
private fun EditorialDoubleCardContentPreview() {
    // The content alone gets an explicit size here: 126 dp tall and DoubleCardItemWidth wide.
    EditorialDoubleCardContent(
        mpuModel = getPreviewContentItemModel(),
        modifier = Modifier
            .height(126.dp)
            .width(DoubleCardItemWidth)
    )
}
