/*
 * Semantics block that hands each semantics receiver, together with the stored ConstraintLayout
 * Measurer, to ToolingUtilsKt.a.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class MeasurerSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
