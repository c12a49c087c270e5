/*
 * Constraint lambda that links one anchor of the given scope to an anchor of the stored title
 * reference, and another to an anchor reached from the scope itself.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionConstraints(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(description: ConstrainScope) {
        description.g().linkTo(title.a())
        description.f().linkTo(description.e().d())
    }
}
