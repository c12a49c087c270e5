/*
 * Fits the constrained element between two references by linking its top to the top section's
 * bottom and its bottom to the animated-text section's top.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToAnimatedTextConstraints(
    private val topSection: ConstrainedLayoutReference,
    private val animatedTextSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topSection.bottom)
        scope.bottom.linkTo(animatedTextSection.top)
    }
}
