/*
 * Constraint lambda for the divider: it links one anchor of the scope to an anchor of the stored
 * options reference, then passes the scope through b0.d and b0.n.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.ads.interactivemedia.v3.internal.b0

internal class LineDividerConstraints(
    private val options: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(lineDivider: ConstrainScope) {
        lineDivider.g().linkTo(options.a())
        b0.n(lineDivider, b0.d(lineDivider, lineDivider.f(), 0.0f, 6), 0.0f, 6)
    }
}
