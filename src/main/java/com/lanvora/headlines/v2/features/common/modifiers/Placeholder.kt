package com.lanvora.headlines.v2.features.common.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/**
 * While [visible], paints the element as a loading placeholder: the [shape] filled with [color]
 * and a diagonal band of [highlightColor] over it, in place of the element's own content.
 */
fun Modifier.placeholder(visible: Boolean, color: Color, highlightColor: Color, shape: Shape): Modifier {
    if (!visible) return this
    return background(color, shape).drawWithContent {
        val outline = shape.createOutline(size, layoutDirection, this)
        drawOutline(
            outline,
            Brush.linearGradient(listOf(Color.Transparent, highlightColor, Color.Transparent)),
        )
    }
}
