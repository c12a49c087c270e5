/*
 * Places an element in the top-end corner of the clock's area. Its top sits dimensions.edgeMargin
 * below the clock's top, and its end sits edgeMargin inside the parent's end.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class ClockDimensionConstraints(
    private val clock: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking top to clock.top, not clock.bottom, puts the element within the clock's
            // vertical span instead of below it.
            top.linkTo(clock.top, margin = dimensions.edgeMargin)
            end.linkTo(parent.end, margin = dimensions.edgeMargin)
        }
    }
}
