/*
 * Refreshes the lock screen content by running the pre-click content load again within the
 * caller's Orbit syntax scope.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun DefaultLockScreenViewModel.refreshContent(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    getPreClickContent(syntax)
}
