/*
 * Picks the placeholder background for a carousel card from its layout variant and draws the lock
 * screen's MPU shimmer over it. The same corner radius is used for both the background and the
 * shimmer.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer

/**
 * The loading placeholder of a carousel card: the lock screen's MPU shimmer over the card
 * background of the layout variant, with the card's corner radius.
 */
@Composable
fun CarouselContentComponents(layoutVariant: LayoutVariantModel, modifier: Modifier, radius: Dp) {
    // Only the custom banner and double card variants have their own shimmer colours. Every other
    // variant falls back to the MPU background.
    val background = when (layoutVariant) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerShimmerBackgroundColor
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardShimmerBackgroundColor
        else -> MpuBackgroundColor
    }
    // The radius is passed twice: as Dp for the background shape, and converted to pixels with the
    // current density for the shimmer. For example, 8.dp at density 2.5 gives 20f.
    MpuShimmer(
        modifier = modifier.background(background, RoundedCornerShape(radius)),
        roundedCornerRadius = with(LocalDensity.current) { radius.toPx() },
    )
}
