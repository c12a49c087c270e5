/*
 * Pins an element to the parent's start edge and places it above the carousel, with its bottom
 * dimensions.carouselStartItemMargin above the carousel's top.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class CarouselTopConstraints(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(scope.parent.start)
            // Only start is linked horizontally, so the element is start-aligned rather than
            // centered. The gap follows the shared Dimensions value.
            bottom.linkTo(carousel.top, margin = dimensions.carouselStartItemMargin)
        }
    }
}
