/*
 * Holds the fixed colours of the lock-screen carousel: backgrounds for the MPU, double-card and
 * custom-banner layouts, a three-step gradient, text colours, shimmer placeholders and the error
 * indicator.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.ui.graphics.Color

/**
 * The leading byte of each hex value is alpha, so 0xCC is more opaque than 0x99 and 0xFF is fully
 * opaque.
 */
internal val MpuBackgroundColor: Color = Color(0xCC212121)

//Gradient colors
internal val GradientColorStart: Color = Color(0x111111)
internal val GradientColorMid: Color = Color(0x99111111)
internal val GradientColorEnd: Color = Color(0xCC111111)

//text colors
internal val ContentTextColor: Color = Color(0xFFFFFFFF)
internal val ContentDescriptionTextColor: Color = Color(0xCCB1B1B1)
internal val PublishInfoColor: Color = Color(0xFFB1B1B1)
internal val CTAButtonTextColor: Color = Color(0xFF121212)

//double card layout colors
internal val DoubleCardBackgroundColor: Color = Color(0xCC212121)

//custom banner layout colors
internal val CustomBannerShimmerBackgroundColor: Color = Color(0x99222222)

//double card shimmer colors
internal val DoubleCardShimmerBackgroundColor: Color = Color(0x99171717)

internal val ErrorIndicatorBackgroundColor = Color(0x99121212)
