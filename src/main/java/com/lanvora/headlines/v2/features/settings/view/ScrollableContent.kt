/*
 * Wraps a composable block in a function object that either skips the group or runs the block with
 * the caller's Composer, adding trace markers only while tracing is active.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Skips when nothing changed, otherwise renders the block inside a trace section.
private class ScrollableContent(private val block: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both conditions: the masked changed flags equal 2 and the composer
        // reports it can skip. skipToGroupEnd then keeps the content already composed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -618777730,
                    changed,
                    -1,
                    "com.lanvora.headlines.v2.features.settings.view.Scrollable.<anonymous> (SettingsScreenView.kt:317)",
                )
            }
            // The block always receives 0 as its changed flags, not the value passed in here.
            block(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
