/*
 * Lock-screen colours written as ARGB hex, where the first byte is alpha, so 0xB2FFFFFF is white
 * at about 70% opacity.
 */
@file:JvmName("ColorsKt")

package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.graphics.Color

val UnlockTextColor = Color(0xB2FFFFFF)
val SliderTrackColor = Color(0x44FFFFFF)
val ContentTextColor = Color(0xFFFFFFFF)
val SubtitleTextColor = Color(0xFFB1B1B1)
val CategoryBackGroundColor = Color(0x99222222)
val contentBackgroundColor = Color(0xCC212121)
