package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference


/**
 * Keeps the element directly above bottomContent with no margin, at the parent's start.
 */
internal class BottomContentStartConstraints(
    private val bottomContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(scope.parent.start)
            bottom.linkTo(bottomContent.top)
        }
    }
}
