/*
 * Callback that asks the lock screen navigation to open settings; each invocation makes exactly
 * one openSettings call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

private class OpenSettingsAction(
    private val lockScreenNavigation: LockScreenNavigation
) : () -> Unit {
    override operator fun invoke() {
        lockScreenNavigation.openSettings()
    }
}
