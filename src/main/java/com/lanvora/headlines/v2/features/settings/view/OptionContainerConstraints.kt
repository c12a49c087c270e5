/*
 * Constraint lambda for the option container: it links one anchor of the scope to an anchor of the
 * stored description reference, then passes the scope through b0.d and b0.n.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.ads.interactivemedia.v3.internal.b0

internal class OptionContainerConstraints(
    private val description: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(optionContainer: ConstrainScope) {
        optionContainer.g().linkTo(description.a())
        b0.n(optionContainer, b0.d(optionContainer, optionContainer.f(), 0.0f, 6), 0.0f, 6)
    }
}
