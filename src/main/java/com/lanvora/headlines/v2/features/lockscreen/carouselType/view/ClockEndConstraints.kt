/*
 * Aligns an element with the parent's end edge and with the clock's top, offset downward by 14.dp.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference


internal class ClockEndConstraints(
    private val clock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // This offset is a fixed 14.dp, unlike ClockDimensionConstraints, which reads
            // dimensions.edgeMargin. The end link has no margin, so the element touches the
            // parent's end.
            top.linkTo(clock.top, margin = 14.dp)
            end.linkTo(parent.end)
        }
    }
}
