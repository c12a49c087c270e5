/*
 * Shows the notifications shortcut label only when the launcher is not connected, and forwards its
 * click to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState

@Composable
private fun NotificationsShortcut(
    modifier: Modifier,
    viewState: LockScreenViewState,
    onNotificationsClick: () -> Unit
) {
    // Returning early emits no UI at all in this case.
    if (viewState.userConnections.isLauncherConnected) {
        return
    }

    NotificationsShortcutLabel(
        onNotificationsClick = { onNotificationsClick() },
        modifier = modifier
    )
}
