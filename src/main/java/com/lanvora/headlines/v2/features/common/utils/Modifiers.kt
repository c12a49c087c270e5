package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.PrimaryBackgroundColor

// An empty pointer input handler consumes the touch so views behind do not receive it
fun Modifier.ignorePointerBehind(): Modifier {
    // The Unit key means the handler is never restarted on recomposition.
    return pointerInput(Unit) {}
}

/** A full screen's background. */
fun Modifier.applyScreenDefaults(): Modifier = background(PrimaryBackgroundColor)

/** A bar's least height and its end padding. */
fun Modifier.applyCommonModifiers(): Modifier = heightIn(min = BAR_HEIGHT).padding(end = BAR_END_PADDING)

private val BAR_HEIGHT = 56.dp
private val BAR_END_PADDING = 16.dp
