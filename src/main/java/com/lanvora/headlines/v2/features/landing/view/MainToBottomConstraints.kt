/*
 * Places the constrained element between two references by linking its top to the first
 * reference's bottom and its bottom to the second reference's top.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainToBottomConstraints(
    private val mainSection: ConstrainedLayoutReference,
    private val bottomSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(mainSection.bottom)
        scope.bottom.linkTo(bottomSection.top)
    }
}
