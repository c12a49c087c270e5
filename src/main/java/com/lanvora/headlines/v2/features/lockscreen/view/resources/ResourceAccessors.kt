/*
 * Exposes colour, text-metric and size values as plain getter functions. The JvmName makes Java
 * callers see them as static methods of a class named ResourceAccessors. Each getter only returns
 * the matching top-level value.
 */
@file:JvmName("ResourceAccessors")

package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Accessor forms of the DimensKt/ColorsKt/SizesKt values, as the content layouts read them. */
fun getContentBackgroundColor(): Color = contentBackgroundColor
fun getContentDescriptionLineHeight(): TextUnit = contentDescriptionLineHeight
fun getContentTitleLetterSpacing(): TextUnit = contentTitleLetterSpacing
fun getContentTitleLineHeight(): TextUnit = contentTitleLineHeight
fun getSubTitleLetterSpacing(): TextUnit = subTitleLetterSpacing
fun getMpuBaseHeight(): Dp = mpuBaseHeight
fun getMpuBaseWidth(): Dp = mpuBaseWidth
