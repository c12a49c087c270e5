/*
 * Constraint block for the lock screen's bottom content: it links the element's bottom, start and
 * end edges to anchors taken from its parent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.a()
        )
        scope.start.linkTo(
            anchor = scope.parent.b()
        )
        scope.end.linkTo(
            anchor = scope.parent.d()
        )
    }
}
