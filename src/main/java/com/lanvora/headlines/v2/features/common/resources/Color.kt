package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app palette; res/values/colors.xml holds the same values for the XML drawables.
val White = Color(0xFFFFFFFF)
val PrimaryColor = Color(0xFF3173DE)
val PrimaryBackgroundColor = Color(0xFF0E1A2B)
val TitleTextColor = Color(0xFF1B1B1F)
val CaptionTextColor = Color(0xFFB9C2CF)
val SubtitleTextColor = Color(0xFF5F6368)
val BorderColor = Color(0xFFDADCE0)
val webViewControlsBackground = Color(0xFFFFFFFF)
val DialogOverlayColor = Color(0x99000000)
val HeaderColor = Color(0xFF0E1A2B)
val DefaultHeaderColor = Color(0xFF0E1A2B)
val NavigationBarColor = Color(0xFF0E1A2B)

@Composable
fun surfaceColor(): Color = AppTheme.colors.surface

@Composable
fun actionTextColor(): Color = PrimaryColor

@Composable
fun getLeftButtonColor(): Color = SubtitleTextColor

@Composable
fun ColorsTitle(): Color = TitleTextColor

@Composable
fun ColorsSubtitle(): Color = SubtitleTextColor

@Composable
fun ColorsDefaultBorder(): Color = BorderColor

/** Background of the lock screen (the carousel's gradient and bars), dark under its white text. */
fun backgroundColor(): Color = PrimaryBackgroundColor
