/*
 * Supplies a ConstraintLayout constraint block. It pins an element to the parent's start edge and
 * places its bottom above either the adaptive banner or the bottom content, chosen by a flag fixed
 * at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomContentConstraint(
    private val isAdaptiveBannerAvailable: Boolean,
    private val adaptiveBanner: ConstrainedLayoutReference,
    private val bottomContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        if (isAdaptiveBannerAvailable) {
            constrain.bottom.linkTo(adaptiveBanner.top)
        } else {
            constrain.bottom.linkTo(bottomContent.top)
        }
    }
}
