/*
 * Refreshes the content request token first, then reloads the lock-screen configuration.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

internal suspend fun clearLockScreen(model: DefaultLockScreenViewModel) {
    model.refreshContentRequestToken()
    model.loadLockscreenConfig()
}
