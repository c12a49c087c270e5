package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.google.ads.interactivemedia.v3.internal.b0
import com.lanvora.headlines.v2.features.common.resources.Dimensions

/**
 * Places the element above carousel, separated by carouselCenteredItemMargin; the horizontal
 * placement comes from the b0 calls below.
 */
internal class CarouselConstraints(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(carousel.top, margin = dimensions.carouselCenteredItemMargin)
            // Horizontal links to the parent through the shared helper
            b0.n(scope, b0.d(scope, start, 0f, 6), 0f, 6)
        }
    }
}
