/*
 * Constraint lambda that links three anchors of the given scope: two to anchors reached from the
 * scope itself and one to an anchor of the stored description reference.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(
    private val description: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(title: ConstrainScope) {
        title.g().linkTo(title.e().e())
        title.b().linkTo(description.e())
        title.f().linkTo(title.e().d())
    }
}
