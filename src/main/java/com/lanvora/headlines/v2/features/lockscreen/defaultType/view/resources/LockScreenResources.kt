/*
 * Holds the sizes, radii and colours of the default lock screen. Slot sizes and radii come from
 * shared base numbers in the common view resources and are turned into dp here. Many names point
 * at the same value, so changing one base number moves every alias built on it. The getter
 * functions return the same values as the vals.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius as adaptiveBannerRadiusValue
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius

/** Spacing of the default lock screen's sections. */
@Immutable
data class LockScreenDimensions(
    val topPadding: Dp = 16.dp,
    val bottomPadding: Dp = 24.dp,
    val bottomContentPadding: Dp = 24.dp,
    val bannerBottomSpacing: Dp = 12.dp,
    val footerHeight: Dp = 48.dp,
    val dynamicIslandTopPadding: Dp = 40.dp,
    val toolTipWidth: Dp = 220.dp,
    val mainContentMargin: Dp = 16.dp,
)

@Composable
fun lockScreenDimensions(): LockScreenDimensions = LockScreenDimensions()

/** Below this screen height the chips bar is left out, so the two slots keep their room. */
val minScreenHeightForChips = 640.dp
val unlockIconSize = 48.dp

/** The MPU and banner slots of the default lock screen. */
val mpuHeight = MpuBaseHeight.dp
val mpuWidth = MpuBaseWidth.dp
val bannerHeight = BannerBaseHeight.dp
val bannerWidth = BannerBaseWidth.dp
fun getSponsoredBannerHeight(): Dp = bannerHeight
fun getSponsoredBannerWidth(): Dp = bannerWidth

/**
 * This alias keeps the raw number without .dp, while the next three convert the same number to dp.
 */
val mpuLoadingCornerRadius = contentContainerRadius
val mpuCornerRadius = contentContainerRadius.dp
val outerCornerRadius = contentContainerRadius.dp
val placeholderRadius = contentContainerRadius.dp
fun getAdaptiveBannerRadius(): Dp = adaptiveBannerRadiusValue.dp
val bannerImageRadius = contentImageRadius.dp
val mpuImageRadius = contentImageRadius.dp
val imageCornerRadius = contentImageRadius.dp
fun getAdChoiceCornerRadius(): Dp = contentImageRadius.dp

val titleColor = Color(0xFFFFFFFF)
val textColor = Color(0xFFB1B1B1)
val mpuTextColor = titleColor
fun getSubtitleTextColor(): Color = textColor
val publisherColor = textColor
val publisherTextColor = textColor
/**
 * categoryColor and getSponsoredTextColor hold the same value as separate literals, so changing
 * one leaves the other as it is.
 */
val categoryColor = Color(0xFFFFC107)
fun getSponsoredTextColor(): Color = Color(0xFFFFC107)
/**
 * An alpha of 0x99 makes this black about 60 percent opaque.
 */
val sponsoredOverlayColor = Color(0x99000000)
val cardBackgroundColor = Color(0xFF2B2B2B)
fun getBannerContentBackground(): Color = cardBackgroundColor
