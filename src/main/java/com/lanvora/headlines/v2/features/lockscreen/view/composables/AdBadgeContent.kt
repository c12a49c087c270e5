/*
 * Draws a pill-shaped badge that shows the given category with its first character upper-cased, on
 * a background that defaults to LightYellow. The text sits inside a material3 Surface, which
 * supplies the shape and the colour.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.getTypography

@Composable
internal fun AdBadge(
    modifier: Modifier = Modifier,
    category: String = "Ad",
    categoryBackgroundColor: Color = LightYellow
) {
    // remember keyed on category redoes the capitalisation only when category changes; for example
    // "sponsored" becomes "Sponsored" and "Ad" stays "Ad".
    val categoryText = remember(category) { category.replaceFirstChar { char -> char.uppercase() } }
    // RoundedCornerShape(100) asks for 100 percent of the shorter side, which Compose caps at half
    // of it, so both ends come out fully round whatever the badge's width.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(100),
        color = categoryBackgroundColor
    ) {
        AppTextView(
            category = Category.Subheadline1,
            color = DefaultTextColor.SecondaryOnBase,
            modifier = Modifier.padding(Dimensions.adBadgePadding()),
            style = getTypography().caption,
            textAlign = TextAlign.Center,
            text = categoryText
        )
    }
}
