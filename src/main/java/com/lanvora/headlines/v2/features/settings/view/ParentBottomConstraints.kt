/*
 * Singleton constraint lambda with no fields: it links one anchor of the scope to an anchor
 * reached from the scope itself, then applies b0.d and b0.n.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import com.google.ads.interactivemedia.v3.internal.b0

internal object ParentBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        parent.b().linkTo(parent.e().a())
        b0.n(parent, b0.d(parent, parent.f(), 0.0f, 6), 0.0f, 6)
    }
}
