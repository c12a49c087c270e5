/*
 * Constraint block for the lock screen header: it links the element's top to a parent anchor, then
 * passes the scope and its end anchor to b0 calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.google.ads.interactivemedia.v3.internal.b0

internal object TopAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.e()
        )
        b0.n(scope, b0.d(scope, scope.end, 0.0f, 6), 0.0f, 6)
    }
}
