/*
 * Loads the pre-click screen inside an Orbit intent. It passes getScreenModel the PRE_CLICK action
 * and a loader lambda, and getScreenModel decides when that lambda fetches the first pre-click
 * screen model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun DefaultLockScreenViewModel.showPreClickContent(
    simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) = with(simpleSyntax) {
    getScreenModel(UserActionModel.PRE_CLICK) { loadPreClickContent() }
}
