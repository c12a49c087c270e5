/*
 * Constrains a layout item to sit just after a given reference, starting at its end and linked top
 * and bottom to it, which centres the item vertically on that reference.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AdChoiceConstrainBlock(
    private val adChoice: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(
                anchor = adChoice.end,
            )
            top.linkTo(
                anchor = adChoice.top,
            )
            bottom.linkTo(
                anchor = adChoice.bottom,
            )
        }
    }
}
