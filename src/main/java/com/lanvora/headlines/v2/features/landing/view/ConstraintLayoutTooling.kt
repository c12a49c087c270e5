/*
 * Function object that, when invoked, hands the semantics receiver it is given, together with the
 * stored Measurer, to ToolingUtilsKt.a.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class ConstraintLayoutTooling(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
