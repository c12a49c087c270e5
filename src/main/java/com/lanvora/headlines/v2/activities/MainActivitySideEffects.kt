package com.lanvora.headlines.v2.activities

/** What MainViewModel asks of the activity's window. */
sealed interface MainActivitySideEffects

/** Show the activity over the keyguard (and turn the screen on). */
data object ShowActivityOnLockScreen : MainActivitySideEffects

/** The activity no longer shows over the keyguard. */
data object HideActivityOnLockScreen : MainActivitySideEffects
