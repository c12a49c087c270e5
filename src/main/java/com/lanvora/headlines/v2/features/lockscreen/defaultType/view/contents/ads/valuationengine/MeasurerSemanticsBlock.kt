/*
 * Wraps a constraint-layout Measurer as a semantics block: when invoked on a
 * SemanticsPropertyReceiver, it hands that receiver together with the stored measurer to
 * ToolingUtilsKt.a.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class MeasurerSemanticsBlock(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(semanticsPropertyReceiver, measurer)
    }
}
