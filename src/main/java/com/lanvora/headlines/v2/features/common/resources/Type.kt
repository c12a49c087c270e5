/*
 * Builds the app font family from three bundled fonts and a Material Typography that uses it. It
 * adds named text sizes in FontSize and extra styles in AppTypography. Styles not set in
 * Typography, such as h6, subtitle1, body1, body2 and overline, keep Material's defaults in this
 * family. The property typography and getTypography both expose the same AppTypography object.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.R

/**
 * Compose picks the font by weight: Normal maps to the regular file, and other weights such as
 * Light or SemiBold get the nearest of the three.
 */
private val SansFontFamily = FontFamily(
    listOf(
        Font(R.font.product_sans_regular),
        Font(R.font.product_sans_medium, weight = FontWeight.Medium),
        Font(R.font.product_sans_bold, weight = FontWeight.Bold)
    )
)

// Set of Material typography styles to start with
val Typography = Typography(
    defaultFontFamily = SansFontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        letterSpacing = 0.15.em
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Medium, fontSize = 18.sp, letterSpacing = 0.15.em
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal, fontSize = 18.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal, fontSize = 22.sp
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 20.sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal, fontSize = 14.sp, letterSpacing = 0.25.em
    ),
    button = TextStyle(
        fontWeight = FontWeight.Medium, fontSize = 16.sp, letterSpacing = 0.1.em
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium, fontSize = 12.sp, letterSpacing = 0.1.em
    ),
)

/** Text sizes the screens name. */
object FontSize {
    // caption and small are separate values that both equal 12.sp.
    val caption: TextUnit = 12.sp
    val small: TextUnit = 12.sp
    val label: TextUnit = 13.sp
    val regular: TextUnit = 14.sp
    val subtitle: TextUnit = 14.sp
    val medium: TextUnit = 16.sp
    val unlockText: TextUnit = 16.sp
    val title: TextUnit = 18.sp
    val large: TextUnit = 22.sp

    // A literal, so it does not follow medium even though both are 16.sp today.
    fun buttonSize(): TextUnit = 16.sp
    // titleSize, publisherSize and body follow title, small and regular, so changing those values
    // changes these results.
    fun titleSize(): TextUnit = title
    fun title3(): TextUnit = 20.sp
    fun publisherSize(): TextUnit = small
    fun body(): TextUnit = regular
}

/** The app's text styles beyond the Material set, all in the app font. */
object AppTypography {
    /**
     * Styles below built with copy keep this family and weight. body, body2 and bodyRegular are
     * this same instance.
     */
    val default: TextStyle = TextStyle(fontFamily = SansFontFamily, fontWeight = FontWeight.Normal, fontSize = FontSize.regular)
    val body: TextStyle = default
    val body1: TextStyle = default.copy(fontSize = FontSize.medium)
    val body2: TextStyle = default
    val bodyRegular: TextStyle = default
    /**
     * Taken from the Material set, whose defaultFontFamily already gives them SansFontFamily.
     */
    val button: TextStyle = Typography.button
    val caption: TextStyle = Typography.caption
}

/**
 * Sets the JVM getter name to appTypography; the default getTypography would clash with the
 * function below.
 */
@get:JvmName("appTypography")
val typography: AppTypography = AppTypography

fun getTypography(): AppTypography = AppTypography

object Headline {
    /**
     * Reads the static Typography.h4 rather than MaterialTheme.typography, so a theme override
     * does not reach it.
     */
    @Composable
    fun H4Regular(): TextStyle = Typography.h4
}
