/*
 * Bridges the Android lifecycle and clicks into Compose. ComposableLifecycle keeps a lifecycle
 * observer registered for as long as the caller stays in composition, and clickableWithoutRipple
 * makes any element clickable with no press indication.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Calls [onEvent] for every lifecycle event of [lifecycleOwner] while this is in composition. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    // This is held as state so the observer always calls the newest onEvent lambda after
    // recomposition, without being removed and added again.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // The effect is keyed on lifecycleOwner, so a new owner disposes the old observer and
    // registers a fresh one on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** A click without the ripple indication. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
