package com.lanvora.headlines.v2.receivers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands the screen events LockScreenStartHandler receives to MainActivity, which finishes the lock
 * screen after an unlock. Screen off resets it, so each screen session starts from None.
 */
object ScreenEventHandler {
    private val events = MutableStateFlow<ScreenEvent>(ScreenEvent.None)

    val screenEventFlow: StateFlow<ScreenEvent> = events.asStateFlow()

    fun resetEventState() {
        events.value = ScreenEvent.None
    }

    suspend fun onScreenOn() {
        events.emit(ScreenEvent.ScreenOn)
    }

    suspend fun onUserPresent() {
        events.emit(ScreenEvent.ScreenUserPresent)
    }
}
