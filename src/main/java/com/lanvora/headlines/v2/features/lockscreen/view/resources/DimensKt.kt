/*
 * Lock-screen sizes: plain Float constants that carry no unit themselves, and sp values for text
 * spacing. Several are aliases of others, so changing a base value also changes every alias that
 * points to it.
 */
@file:JvmName("DimensKt")

package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.sp

val KebabMenuRoundedCornerRadius = 25f
val NativeAdChoiceLogoSize = 12f
val contentContainerRadius = 18f
val contentImageRadius = 14f
val dialogContainerRadius = 28f
val contentCategoryRadius = NativeAdChoiceLogoSize
val adaptiveBannerRadius = 10f
val MpuAdvertHeight = 250f
val MpuAdvertWidth = 300f
val BannerAdvertHeight = 50f
val BannerAdvertWidth = 320f
val MpuBaseHeight = MpuAdvertHeight
/**
 * Equals the banner advert width, 320, not the MPU advert width, 300.
 */
val MpuBaseWidth = BannerAdvertWidth
val MpuImageHeight = 140f
val MpuImageWidth = 304f
val CarouselMpuBaseHeight = MpuBaseHeight
/**
 * Uses the MPU advert width, 300, so it is 20 narrower than MpuBaseWidth, which is 320.
 */
val CarouselMpuBaseWidth = MpuAdvertWidth
val BannerBaseHeight = 116f
val BannerBaseWidth = MpuBaseWidth
val NativeAdCtaButtonRadius = 100.0f
val AdChoiceLogoSize = 20f
val dynamicNotificationImageWidth = AdChoiceLogoSize
/**
 * Through the chain this is 20, the same as the width and AdChoiceLogoSize.
 */
val dynamicNotificationImageHeight = dynamicNotificationImageWidth
val dynamicNotificationImagePadding = 2f
val contentTitleLetterSpacing = 0.3.sp
val subTitleLetterSpacing = 0.5.sp
val contentTitleLineHeight = 18.sp
val contentDescriptionLineHeight = 14.sp
val GoogleDoubleCardImageRadius = contentImageRadius
val GooglePremiumCardImageRadius = GoogleDoubleCardImageRadius
val GoogleDefaultCardImageRadius = contentCategoryRadius
val LockscreenActionButtonSize = 48f
val LockscreenActionButtonBadgeSize = 11f
