package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

/**
 * Places the element above carousel, separated by carouselCenteredItemMargin; the horizontal
 * placement links it to both sides of the parent.
 */
internal class CarouselConstraints(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(carousel.top, margin = dimensions.carouselCenteredItemMargin)
            // Horizontal links to the parent through the shared helper
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
