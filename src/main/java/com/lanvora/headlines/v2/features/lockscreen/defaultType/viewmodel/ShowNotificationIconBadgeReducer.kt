/*
 * Reducer that copies the current state with the local notification flag on; it is the counterpart
 * of the hide reducer.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val showNotificationIconBadgeReducer: (SimpleContext<LockScreenViewState>) -> LockScreenViewState = { context ->
    context.state.copy(shouldDisplayLocalNotification = true)
}
