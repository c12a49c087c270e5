/*
 * These extension getters ignore their receiver, so every theme instance yields the same
 * constants, and nothing is stored because each read builds the value anew.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.Dimensions

// The carousel lock screen's spacings and tooltip colour, read from the app theme's sets
// (AppTheme.dimensions / spacing / colors) like the shared values.

internal val Dimensions.lockScreenTopSpacing: Dp get() = 8.dp
internal val Dimensions.chipStartPadding: Dp get() = 16.dp
internal val Dimensions.lazyRowStartPadding: Dp get() = 4.dp
/**
 * The chip LazyRow uses this as both its start and end content padding, not only for the banner.
 */
internal val Dimensions.adaptiveBannerPadding: Dp get() = 12.dp
/**
 * With an adaptive banner, the carousel keeps 8dp below it; without one, defaultBottomPadding's
 * 24dp applies instead.
 */
internal val Dimensions.adaptiveBannerBottomPadding: Dp get() = 8.dp
internal val Dimensions.defaultBottomPadding: Dp get() = 24.dp
internal val Dimensions.adBannerSpacing: Dp get() = 8.dp
/**
 * It is applied as a negative margin, so the tooltip overlaps the top-right item by 8dp.
 */
internal val Dimensions.customizeTopicsTooltipOffset: Dp get() = 8.dp
internal val Dimensions.carouselReference: Dp get() = 16.dp
internal val Dimensions.bottomInset: Dp get() = 24.dp
internal val Dimensions.space16: Dp get() = 16.dp
internal val Dimensions.carouselCenteredItemMargin: Dp get() = 16.dp
internal val Dimensions.carouselStartItemMargin: Dp get() = 8.dp
internal val Dimensions.edgeMargin: Dp get() = 16.dp
internal val Dimensions.actionEndMargin: Dp get() = 8.dp

/** The tooltips' light surface. */
internal val Colors.percentage000: Color get() = Color(0xFFF5F5F5)
