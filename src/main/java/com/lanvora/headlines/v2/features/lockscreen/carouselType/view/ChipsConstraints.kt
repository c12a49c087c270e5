/*
 * Places an element directly above chips, with its bottom linked to the chips' top without margin,
 * and inset from the parent's start edge.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChipsConstraints(
    private val chips: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(chips.top)
            // The 29.dp inset is fixed here rather than read from Dimensions, so it does not
            // follow other dimension settings.
            start.linkTo(scope.parent.start, margin = 29.dp)
        }
    }
}
