/*
 * Semantics lambda that passes each SemanticsPropertyReceiver, together with the Measurer fixed at
 * construction, to ToolingUtilsKt.a.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class LockScreenViewConstraintSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
