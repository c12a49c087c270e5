/*
 * Shows primary content in two steps inside an Orbit intent. First the state is reduced so that
 * the primary slot holds the content, then the display is tracked as an MPU layout item.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun DefaultLockScreenViewModel.showPrimaryContent(
    content: ContentType,
    simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) = with(simpleSyntax) {
    reduce(PrimaryContentReducer(content))
    // This runs after reduce has applied the new state, so if reduce throws, nothing is tracked.
    trackContentShown(content, LayoutItemTypeModel.MPU)
}
