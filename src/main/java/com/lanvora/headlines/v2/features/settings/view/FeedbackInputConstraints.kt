/*
 * Constraint lambda for the feedback container: it links one anchor of the scope to an anchor of
 * the stored lineDivider reference, then passes the scope through b0.d and b0.n.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.ads.interactivemedia.v3.internal.b0

internal class FeedbackInputConstraints(
    private val lineDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(feedbackContainer: ConstrainScope) {
        feedbackContainer.g().linkTo(lineDivider.a())
        b0.n(feedbackContainer, b0.d(feedbackContainer, feedbackContainer.f(), 0.0f, 6), 0.0f, 6)
    }
}
