package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope


/**
 * Holds no state, so one shared object serves every caller; pins the bottom to the parent's
 * bottom.
 */
internal object ParentStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
            // Horizontal links to the parent through the shared helper
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
