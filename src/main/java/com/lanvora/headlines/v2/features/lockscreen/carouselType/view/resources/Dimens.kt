/*
 * Defines the fixed sizes, spacings and radii of the lock-screen carousel and derives from them
 * the widths and paddings for each layout variant and screen width. lockscreenDimensions reads the
 * screen width and takes each variant's item spacing from getLayoutItemSpacing. It centres the
 * visible cards with the help of calculateExtraSpace and bundles the results into
 * LockScreenDimensions. getLayoutImageSize gives each variant's image size in whole units.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

internal const val TimeSizeSp = 64

//container sizes
internal val CustomBannerHeight = 112.dp
internal val CustomBannerWidth = 320.dp
internal val MpuHeight = 250.dp
internal val MpuWidth = 300.dp
internal val MpuImageWidth = 292.dp
internal val MpuImageHeight = 140.dp
internal val DoubleCardItemWidth = 164.dp
internal val DoubleCardItemHeight = MpuHeight
internal val DoubleCardImageHeight = 120.dp
internal val DoubleCardImageWidth = 156.dp

//container spacings
internal val DoubleCardContentRadius = 18.dp
internal val DoubleCardImageRadius = 14.dp
private val CarouselItemSpacing = 10.dp
private val DoubleCardItemSpacing = 4.dp
private val DoubleCardStartSpacing = 12.dp
/**
 * Start spacing reuses the double-card content radius, so changing that radius also changes the
 * carousel start spacing and the container radii derived from it below.
 */
private val CarouselStartSpacing = DoubleCardContentRadius

//text sizes
internal val DateSizeSp = 16.sp
internal val MpuTitleWidth = 260.dp
internal val CustomBannerColumnWidth = 192.dp
internal val UnlockViewTextWidth = 200.dp
private val ZeroDp = 0.dp
internal val MpuTitleLetterSpacing = 0.3.em
internal val DoubleCardTitleLetterSpacing = 0.3.em

//corner radius
internal val contentContainerRadius = CarouselStartSpacing
internal val mpuImageContainerRadius = DoubleCardStartSpacing
internal val customBannerContainerRadius = 25.dp
internal val doubleCardContainerRadius = contentContainerRadius
internal val contentCategoryRadius = mpuImageContainerRadius
internal val customBannerImageRadius = 16.dp

//hardcoded
internal val customBannerImageSize = 80.dp

@Composable
internal fun lockscreenDimensions(model: LayoutVariantModel = LayoutVariantModel.MPU_BOTTOM): LockScreenDimensions {

    val screenWidth = LocalConfiguration.current.screenWidthDp

    // remember is keyed on model and screen width, so the value follows later changes of either.
    val carouselHeadingWidth = remember(model, screenWidth) {
        (screenWidth - when (model) {
            // Heading width is the screen minus one card and one item spacing, floored at zero; on
            // a 360dp screen with MPU that is 360 - 300 - 10 = 50dp.
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerWidth.value
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemWidth.value
            else -> MpuWidth.value
        } - getLayoutItemSpacing(model).value).coerceAtLeast(ZeroDp.value).dp
    }

    // Start padding is half the leftover width. Custom banner halves the screen minus 320dp, and
    // the other variants halve what calculateExtraSpace leaves. On a 360dp screen, MPU gives (360
    // - 300) / 2 = 30dp. Double card fits two 164dp cards with one 4dp gap, giving (360 - 328 - 4)
    // / 2 = 14dp.
    val carouselStartPadding = remember(model, screenWidth) {
        ((when (model) {
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> screenWidth.dp - CustomBannerWidth
            LayoutVariantModel.MPU_BOTTOM -> calculateExtraSpace(getLayoutItemSpacing(model), screenWidth.dp, MpuWidth)
            else -> calculateExtraSpace(getLayoutItemSpacing(model), screenWidth.dp, DoubleCardItemWidth)
        }).value / 2).coerceAtLeast(ZeroDp.value).dp
    }

    // Keyed only on the model because these widths do not depend on the screen; a variant without
    // a case here gets zero.
    val carouselContentWidth = remember(model) {
        when (model) {
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerWidth
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemWidth
            LayoutVariantModel.MPU_BOTTOM -> MpuWidth
            else -> ZeroDp
        }
    }

    val itemSpacing = remember(model) { getLayoutItemSpacing(model) }

    // Double card ends with 12dp of padding, and every other variant ends with the 18dp carousel
    // start spacing.
    val carouselEndPadding = remember(model) {
        when (model) {
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardStartSpacing
            else -> CarouselStartSpacing
        }
    }

    // The width is read again here, so the 350dp split tracks the current screen.
    return when {
        // Screens narrower than 350dp get 12dp above the publish info and 8dp of unlock text
        // padding. Wider ones get none above the publish info and 12dp of unlock text padding.
        LocalConfiguration.current.screenWidthDp < 350 -> LockScreenDimensions(
            carouselHeadingWidth = carouselHeadingWidth,
            carouselStartPadding = carouselStartPadding,
            publishInfoTopPadding = 12.dp,
            carouselContentWidth = carouselContentWidth,
            carouselItemSpacing = itemSpacing,
            carouselEndPadding = carouselEndPadding,
            unlockTextPadding = 8.dp
        )
        else -> LockScreenDimensions(
            carouselHeadingWidth = carouselHeadingWidth,
            carouselStartPadding = carouselStartPadding,
            publishInfoTopPadding = ZeroDp,
            carouselContentWidth = carouselContentWidth,
            carouselItemSpacing = itemSpacing,
            carouselEndPadding = carouselEndPadding,
            unlockTextPadding = 12.dp
        )
    }
}

/**
 * Counts how many whole cards fit across the screen and returns the width left after those cards
 * and the gaps between them. When no whole card fits, the count is 0 and the spacing term adds one
 * spacing back, so a 280dp screen with MPU gives 280 + 10 = 290dp.
 */
private fun calculateExtraSpace(layoutItemSpacing: Dp, screenWidth: Dp, cardWidth: Dp): Dp {
    val spacePerItem = layoutItemSpacing
    val totalWidth = screenWidth.value
    val cardWidthValue = cardWidth.value

    // Calculate how many cards fit on screen
    val visibleCards = (totalWidth / cardWidthValue).toInt()

    // Calculate remaining space after placing cards + spacing
    val remainingSpace = totalWidth - (cardWidthValue * visibleCards) - (spacePerItem.value * (visibleCards - 1))
    return remainingSpace.dp
}

/**
 * Converts the dp values to whole numbers, dropping any fraction, and returns null for variants
 * without a fixed image size.
 */
internal fun getLayoutImageSize(model: LayoutVariantModel): Size? {
    return when (model) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM ->
            Size(customBannerImageSize.value.toInt(), customBannerImageSize.value.toInt())

        LayoutVariantModel.DOUBLE_CARD_BOTTOM ->
            Size(DoubleCardImageWidth.value.toInt(), DoubleCardImageHeight.value.toInt())

        LayoutVariantModel.MPU_BOTTOM ->
            Size(MpuImageWidth.value.toInt(), MpuImageHeight.value.toInt())

        else -> null
    }
}

/**
 * Double card places its items 4dp apart; every other variant uses 10dp.
 */
internal fun getLayoutItemSpacing(layoutVariantModel: LayoutVariantModel): Dp {
    return when (layoutVariantModel) {
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardItemSpacing
        else -> CarouselItemSpacing
    }
}

/** The carousel's measures for the current screen width and layout variant. */
internal data class LockScreenDimensions(
    val carouselHeadingWidth: Dp,
    val carouselStartPadding: Dp,
    val publishInfoTopPadding: Dp,
    val carouselContentWidth: Dp,
    val carouselItemSpacing: Dp,
    val carouselEndPadding: Dp,
    val unlockTextPadding: Dp,
)
