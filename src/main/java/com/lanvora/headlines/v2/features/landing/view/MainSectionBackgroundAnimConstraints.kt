/*
 * Builds constraints that lay an element over the referenced background animation.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainSectionBackgroundAnimConstraints(
    private val backgroundAnim: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // Linking top and bottom to the animation's edges gives the element the animation's
            // height, while the start and end links span the parent's width.
            top.linkTo(backgroundAnim.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(backgroundAnim.bottom)
        }
    }
}
