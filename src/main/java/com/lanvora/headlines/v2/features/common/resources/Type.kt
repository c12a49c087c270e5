package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.R

/**
 * Requests for weights not listed resolve to the nearest of these three files. As an example of
 * letter spacing in em, h1 at 24.sp with 0.15.em spaces letters by 3.6sp.
 */
private val SansFontFamily = FontListFontFamily(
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
