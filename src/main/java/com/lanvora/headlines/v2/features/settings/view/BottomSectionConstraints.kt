/*
 * Describes one element's placement as a (ConstrainScope) -> Unit object: each call links two
 * anchors of the given scope, one against the stored bottomSection reference, passes the scope
 * through b0.d and b0.n, then applies a Dimension.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.google.ads.interactivemedia.v3.internal.b0

internal class BottomSectionConstraints(
    private val bottomSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(bottom: ConstrainScope) {
        bottom.g().linkTo(bottom.e().e())
        bottom.b().linkTo(bottomSection.e())
        b0.n(bottom, b0.d(bottom, bottom.f(), 0.0f, 6), 0.0f, 6)
        bottom.j(Dimension.Companion.a())
    }
}
