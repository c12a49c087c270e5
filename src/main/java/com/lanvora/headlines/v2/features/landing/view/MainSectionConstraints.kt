/*
 * Pins the top of the constrained element to the parent's top, centres the element horizontally in
 * the parent, and ends its bottom at the top of the given main-section reference.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainSectionConstraints(
    private val mainSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(mainSection.top)
    }
}
