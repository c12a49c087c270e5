/*
 * Semantics block for a constraint layout: when invoked on a receiver, it passes that receiver and
 * the stored measurer to ToolingUtilsKt.a and does nothing else.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt
import kotlin.jvm.functions.Function1

class ConstraintLayoutSemanticsLambda(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(
            receiver,
            measurer
        )
    }
}
