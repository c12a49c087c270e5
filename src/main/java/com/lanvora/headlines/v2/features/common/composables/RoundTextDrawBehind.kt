/*
 * Paints a filled circle in one fixed colour, as a function over a DrawScope.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private class RoundTextDrawBehind(private val primaryColor: Color) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The radius equals the larger side of the draw area, so the circle reaches past the
            // bounds; a 40×20 area gets a radius of 40.
            drawCircle(
                color = primaryColor,
                radius = size.maxDimension
            )
        }
    }
}
