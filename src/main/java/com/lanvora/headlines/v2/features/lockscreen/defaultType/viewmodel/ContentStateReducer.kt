/*
 * Builds an Orbit reducer that ignores its context, derives a content state from the content and
 * lets the caller's lambda build the view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun contentStateReducer(
    content: ContentType,
    contentState: (ContentState) -> LockScreenViewState,
): (SimpleContext<LockScreenViewState>) -> LockScreenViewState = {
    val newContentState = content.contentStateFor()
    contentState(newContentState)
}
