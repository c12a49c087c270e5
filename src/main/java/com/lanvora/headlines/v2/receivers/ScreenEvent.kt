package com.lanvora.headlines.v2.receivers

/** What the screen receiver last saw after the screen went off. */
sealed class ScreenEvent {
    /** Nothing since the screen went off. */
    data object None : ScreenEvent()

    data object ScreenOn : ScreenEvent()

    /** The user unlocked the device. */
    data object ScreenUserPresent : ScreenEvent()
}
