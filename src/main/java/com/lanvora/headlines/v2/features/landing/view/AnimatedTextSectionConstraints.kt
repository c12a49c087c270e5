/*
 * Links the top of the element it constrains to the bottom of the given animated-text reference,
 * and its bottom to the parent's bottom.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnimatedTextSectionConstraints(
    private val animatedTextSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(animatedTextSection.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
