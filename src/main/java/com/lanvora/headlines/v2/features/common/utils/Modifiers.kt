package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

// An empty pointer input handler consumes the touch so views behind do not receive it
fun Modifier.ignorePointerBehind(): Modifier {
    // The Unit key means the handler is never restarted on recomposition.
    return pointerInput(Unit) {}
}
