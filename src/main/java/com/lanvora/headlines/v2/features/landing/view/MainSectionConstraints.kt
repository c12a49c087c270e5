package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.ads.interactivemedia.v3.internal.b0

/**
 * Applied to the top section. Its top is pinned to the parent and its bottom is linked to the main
 * section's top.
 */
class MainSectionConstraints(
    private val mainSection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        b0.d(scope, scope.f(), 0f, 6).linkTo(scope.parent.b())
        scope.bottom.linkTo(mainSection.top)
    }
}
