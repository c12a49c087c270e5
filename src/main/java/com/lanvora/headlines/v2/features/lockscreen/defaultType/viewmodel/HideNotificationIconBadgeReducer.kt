/*
 * Reducer that copies the current state with the local notification flag off; all other fields
 * stay unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val hideNotificationIconBadgeReducer: (SimpleContext<LockScreenViewState>) -> LockScreenViewState = { context ->
    context.state.copy(shouldDisplayLocalNotification = false)
}
