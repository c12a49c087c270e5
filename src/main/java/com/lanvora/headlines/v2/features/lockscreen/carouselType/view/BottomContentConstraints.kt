/*
 * Constraint block that places an element at the parent's start edge, with its bottom linked to
 * the top of bottomContent.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomContentConstraints(
    private val bottomContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(scope.parent.start)
            // No margin is given, so the element's bottom touches bottomContent's top with zero
            // gap.
            bottom.linkTo(bottomContent.top)
        }
    }
}
