package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference


/**
 * Keeps the element directly above bottomContent with no margin; the horizontal link targets the
 * parent's end.
 */
internal class BottomContentStartConstraints(
    private val bottomContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(scope.parent.end)
            bottom.linkTo(bottomContent.top)
        }
    }
}
