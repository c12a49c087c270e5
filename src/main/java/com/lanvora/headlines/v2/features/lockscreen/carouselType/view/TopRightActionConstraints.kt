/*
 * Places an element directly below topRightActionView, with its top linked to that view's bottom.
 * Its end is aligned to that view's end and pulled inward by dimensions.actionEndMargin.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class TopRightActionConstraints(
    private val topRightActionView: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(topRightActionView.bottom)
            // Because end links to topRightActionView.end rather than parent.end, the element
            // follows that view horizontally. No start link is set, so it is end-aligned only.
            end.linkTo(topRightActionView.end, margin = dimensions.actionEndMargin)
        }
    }
}
