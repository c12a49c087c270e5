@file:JvmName("ResourceAccessors")

package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Accessor forms of the values above, as the banner layouts read them. */
fun getBannerHeight(): Dp = bannerHeight
fun getBannerWidth(): Dp = bannerWidth
fun getCardBackgroundColor(): Color = cardBackgroundColor
fun getPublisherColor(): Color = publisherColor
fun getTitleColor(): Color = titleColor
