/*
 * Keeps the lock screen's notifications shortcut in step with a Boolean flow from the
 * configuration repository while the view is subscribed. Each distinct value updates the kebab red
 * dot, then the notification icon badge, then the view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class NotificationPermissionStateObserver(private val model: DefaultLockScreenViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // This is read once, before collection starts. If it starts false, every emission is
        // ignored. Later emissions that set displayNotificationsShortcut to false do not stop this
        // collector.
        val shortcutEnabled = syntax.state.displayNotificationsShortcut
        syntax.repeatOnSubscription {
            model.lockscreenConfigurationRepository.s()
                .distinctUntilChanged()
                .collect { isPermissionGranted ->
                    if (!shortcutEnabled) return@collect

                    model.setKebabRedDotState(!isPermissionGranted)

                    model.handleNotificationIconBadgeDisplay(syntax, isPermissionGranted)

                    // A false value hides the shortcut and shows the new-feature menu item. A true
                    // value does the reverse.
                    syntax.reduce {
                        state.copy(
                            displayNotificationsShortcut = isPermissionGranted,
                            showNewFeatureMenuItem = isPermissionGranted.not()
                        )
                    }
                }
        }
    }
}
