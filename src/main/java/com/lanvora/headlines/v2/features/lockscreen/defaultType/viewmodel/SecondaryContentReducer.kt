/*
 * Reducer that puts one piece of content into the secondary slot, converting it with
 * toContentState. The primary slot, the error state and every other field are copied through
 * unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SecondaryContentReducer(private val content: ContentType) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            secondaryContent = content.toContentState()
        )
    }
}
