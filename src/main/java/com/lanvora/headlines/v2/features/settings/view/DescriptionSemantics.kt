/*
 * A semantics lambda that keeps a description reference but never reads it, so applying it to any
 * receiver leaves that receiver as it was.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionSemantics(
    private val description: ConstrainedLayoutReference,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets no semantics properties
    }
}
