/*
 * Lifecycle callback that dispatches OnLockScreenActivityResume through doAction on ON_RESUME and
 * hides the kebab menu on ON_PAUSE. It ignores every other event.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LifecycleEventHandler(
    private val doAction: (LockScreenAction) -> Unit,
    private val lockScreenStates: LockScreenStates
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> doAction(OnLockScreenActivityResume)
            // Closing the menu on pause means it is not left open when the screen resumes.
            Lifecycle.Event.ON_PAUSE -> lockScreenStates.showKebabMenu.value = false
            else -> {}
        }
    }
}
