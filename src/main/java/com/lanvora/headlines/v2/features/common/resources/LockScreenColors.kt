package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.ui.graphics.Color

/** Colours of the lock screen's loading placeholders and surfaces. */
val placeholderColor = Color(0x33FFFFFF)
val placeholderHighlightColor = Color(0x1AFFFFFF)
val shimmerColor = placeholderHighlightColor
val containerBackgroundColor = Color(0xFF1E1E1E)
val contentOverlayColor = Color(0x66000000)
fun getBannerBackground(): Color = Color(0xFF1E1E1E)
fun getBannerBackgroundColor(): Color = getBannerBackground()
val DialogBackgroundColor = Color(0xFF2B2B2B)
val DialogTextColor = Color(0xFFFFFFFF)

/** Colour stops of the lock screen's background, top to bottom. */
val lockScreenBackgroundGradient = arrayOf(
    0.0f to Color(0xFF0E1A2B),
    1.0f to Color(0xFF000000),
)
