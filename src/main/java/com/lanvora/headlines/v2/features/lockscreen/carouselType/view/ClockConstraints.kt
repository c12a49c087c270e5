/*
 * Places an element just below the clock, with its top linked to the clock's bottom with no gap,
 * aligned to the parent's start edge.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ClockConstraints(
    private val clock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only top and start are linked, so the element's size is not stretched by any
            // constraint.
            top.linkTo(clock.bottom)
            start.linkTo(scope.parent.start)
        }
    }
}
