package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The ad and base sizes of DimensKt in dp, as the composables take them. */
val mpuAdHeight = MpuAdvertHeight.dp
val mpuAdWidth = MpuAdvertWidth.dp
val bannerAdHeight = BannerAdvertHeight.dp
val bannerAdWidth = BannerAdvertWidth.dp
val mpuBaseHeight = MpuBaseHeight.dp
val mpuBaseWidth = MpuBaseWidth.dp
val bannerBaseHeight = BannerBaseHeight.dp
val bannerBaseWidth = BannerBaseWidth.dp
val subTitleLineHeight = 16.sp

/** The native ad's "Ad" label colour and the corner radius of its image and ad-choices logo. */
val adLabelColor = androidx.compose.ui.graphics.Color(0xFFFFC107)
val cornerRadius = contentImageRadius.dp
