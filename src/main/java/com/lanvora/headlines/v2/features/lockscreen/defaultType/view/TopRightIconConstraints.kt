/*
 * A constraint block that aligns an element's top with the top of the top right action and its end
 * with the parent's end.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

class TopRightIconConstraints(private val refs: LockScreenRefs) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(refs.topRightAction.top)
            end.linkTo(parent.end)
        }
    }
}
