/*
 * Builds a full-size constraint layout with the background from Color.j(). Each invocation takes a
 * measurer, a layout scope and a boolean state from the composer cache, and passes them to
 * ConstraintLayoutKt.d to get a measure policy and a reference. LayoutKt.a then receives the
 * policy and a content block that composes MainSectionConstraintContent with that scope and
 * reference. The semantics block uses the same measurer, so measurement and semantics share one
 * instance.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlin.jvm.functions.Function2

// Full-size constraint layout that hosts the main section of the disable screen.
private class MainSectionContent(
    private val modifier: Modifier,
    private val model: DisableSettingsModel,
    private val viewState: DisablePageViewState,
    private val viewModel: DisableSettingsViewModel
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, key1: Int) {
        val modifier1 = modifier
            .fillMaxSize()
            .background(Color.j())
        // Passing false as the invalid flag keeps each cached object across recompositions, so the
        // measurer, scope and state are created once for this position in the composition.
        val measurer = composer.cache(false) { Measurer() }
        val content = composer.cache(false) { ConstraintLayoutScope() }
        val remeasureState = composer.cache(false) { mutableStateOf(false) }
        val (measurePolicy, reference) = ConstraintLayoutKt.d(
            content,
            remeasureState, measurer
        )
        LayoutKt.a(
            modifier1.semantics(false) {
                ToolingUtilsKt.a(
                    this,
                    measurer
                )
            },
            { MainSectionConstraintContent(content, reference, model, viewState, viewModel) },
            measurePolicy
        )
    }
}
