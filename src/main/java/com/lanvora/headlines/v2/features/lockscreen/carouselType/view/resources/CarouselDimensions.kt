package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/** The carousel pager's measures for one layout variant, from [lockscreenDimensions]. */
internal data class CarouselDimensions(
    val startPadding: Dp,
    val endPadding: Dp,
    val innerPadding: Dp,
    val pageWidth: Dp,
    val tooltipWidth: Dp,
)

@Composable
internal fun carouselDimensions(variant: LayoutVariantModel = LayoutVariantModel.MPU_BOTTOM): CarouselDimensions {
    val dimensions = lockscreenDimensions(variant)
    return CarouselDimensions(
        startPadding = dimensions.carouselStartPadding,
        endPadding = dimensions.carouselEndPadding,
        innerPadding = dimensions.carouselItemSpacing,
        pageWidth = dimensions.carouselContentWidth,
        tooltipWidth = dimensions.carouselHeadingWidth,
    )
}

/** The gap between two pages of the carousel. */
internal fun carouselPageSpacing(variant: LayoutVariantModel): Dp = getLayoutItemSpacing(variant)

@Composable
internal fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }

/** The width of the unlock slider (and of the long-press unlock text). */
internal fun unlockSliderWidth(): Dp = UnlockViewTextWidth
