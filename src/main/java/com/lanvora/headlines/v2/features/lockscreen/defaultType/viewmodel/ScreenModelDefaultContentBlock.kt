/*
 * Shows default content in the banner slot within an Orbit intent: the banner state is replaced
 * first, then the model records it as shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.screenModelDefaultContentBlock(
    model: DefaultLockScreenViewModel,
    content: ContentType,
) {
    // Only the banner state changes here; the MPU state keeps its value.
    reduce { state.copy(bannerState = content.contentStateFor()) }
    model.trackContentShown(contentType = content, layoutItemType = LayoutItemTypeModel.BANNER)
}
