/*
 * Callback that, when invoked, asks the lock screen navigation to finish the lock screen and does
 * nothing else.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

internal class OpenNotificationSettingsAction(
    private val lockScreenNavigation: LockScreenNavigation
) : () -> Unit {
    override operator fun invoke() {
        lockScreenNavigation.finishLockScreen()
    }
}
