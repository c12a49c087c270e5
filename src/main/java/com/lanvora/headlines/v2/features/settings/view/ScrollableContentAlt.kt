/*
 * Behaves like ScrollableContent, with the same skip test and tracing, and differs only in the
 * trace key and label it passes to traceEventStart.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Skips when nothing changed, otherwise renders the block inside a trace section.
private class ScrollableContentAlt(private val block: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the masked flags are not 2, or the composer cannot skip, the block is recomposed even
        // when its inputs may be unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -983518675,
                    changed,
                    -1,
                    "com.lanvora.headlines.v2.features.settings.view.Scrollable.<anonymous> (SettingsScreenView.kt:321)",
                )
            }
            // The incoming changed value is not passed on; the block gets 0, and the trace start
            // and end calls each check tracing independently.
            block(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
