/*
 * Click callback that sends a NotificationsClick to doAction, carrying the isNavigateToSettings
 * flag from the viewState given at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class NotificationsClickHandler(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The flag is read when the click happens, from the viewState instance this handler was
        // built with, not from any newer state passed elsewhere.
        doAction(NotificationsClick(navigateToSettings = viewState.isNavigateToSettings))
    }
}
