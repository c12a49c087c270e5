/*
 * A reducer that returns the view state built by the supplied function for the stored content.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CarouselLockScreenViewModelLoadContentForAdItemReducer(
    private val content: ContentType,
    private val contentState: (contentType: ContentType) -> LockScreenViewState
) : Reducer<LockScreenViewState> {
    /**
     * The context is unused, so the result depends only on content and contentState.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        val state = contentState(content)
        return state
    }
}
