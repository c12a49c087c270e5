/*
 * Draws a native ad item inside a fixed MPU-sized ConstraintLayout, whose size comes from
 * getMpuBaseWidth and getMpuBaseHeight. ConstraintLayoutContent places the children and receives
 * all five arguments unchanged: the item, the title line limit, the dimensions and both callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Neither callback is invoked here. Both are handed down so that ad choice logo clicks and ad
 * content events reach the caller.
 */
@Suppress("MagicNumber")
@Composable
fun NativeAdViewMpuContent(
    nativeAdContentItem: NativeAdContentItemModel,
    maxTitleLines: Int,
    dimensions: Dimensions,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit
) {
    // Width and height are set to the MPU base size instead of wrapping the content, so every ad
    // item is laid out within a box of the same size.
    ConstraintLayout(
        modifier = Modifier.width(getMpuBaseWidth()).height(getMpuBaseHeight())
    ) {
        // Called inside the ConstraintLayout lambda, so it runs in that layout's scope and can
        // constrain its children to the fixed parent box.
        ConstraintLayoutContent(
            nativeAdContentItem = nativeAdContentItem,
            maxTitleLines = maxTitleLines,
            dimensions = dimensions,
            onAdChoiceLogoClick = onAdChoiceLogoClick,
            onAdContentEvent = onAdContentEvent
        )
    }
}
