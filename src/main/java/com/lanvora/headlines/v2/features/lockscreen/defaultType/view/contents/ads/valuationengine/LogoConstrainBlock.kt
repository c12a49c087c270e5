/*
 * Pins a layout item to its parent's top-start corner, inset by dimensions.margin on both sides;
 * nothing ties its end or bottom, so it keeps its own measured size.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class LogoConstrainBlock(
    private val dimensions: Dimensions,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start, margin = dimensions.margin)
            top.linkTo(parent.top, margin = dimensions.margin)
        }
    }
}
