/*
 * Composable function object that calls LockScreenChipsKt.b with a fixed remote icon address, the
 * text "Weather", an empty item list, back-press dismissal switched off and
 * LockScreenChipsLambda1Callback, so a dismissal does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object LockScreenChipsLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LockScreenChipsKt.b(
            icon = "https://assets.example/lockscreen/events/mostly_cloudy.png",
            text = "Weather",
            items = emptyList(),
            dismissOnBackPress = false,
            onDismiss = LockScreenChipsLambda1Callback
        )
    }
}
