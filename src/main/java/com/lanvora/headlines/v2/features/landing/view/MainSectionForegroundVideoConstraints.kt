/*
 * Builds constraints that overlay an element on the referenced foreground video.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainSectionForegroundVideoConstraints(
    private val foregroundVideo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // Tying top and bottom to the video's edges matches the video's vertical span, while
            // the start and end links stretch the element across the parent.
            top.linkTo(foregroundVideo.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(foregroundVideo.bottom)
        }
    }
}
