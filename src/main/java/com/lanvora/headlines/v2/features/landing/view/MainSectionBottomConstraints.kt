/*
 * Anchors an element to the parent's top edge and spans it across the parent's width. Its bottom
 * is left unconstrained, so its own content sets its height.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope

internal object MainSectionBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
