/*
 * Replays DisablePageView as an extension on the stored ConstraintLayoutScope. It uses the
 * captured view state, view model and scroll state, so each invoke repeats the same call against
 * the composer it receives.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class DisablePageViewUpdate(
    private val scope: ConstraintLayoutScope,
    private val viewState: DisablePageViewState,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The changed mask gets its lowest bit set before RecomposeScopeImplKt.a; unlike the
        // DisablePage replay, no default mask is passed here.
        scope.DisablePageView(
            viewState,
            viewModel,
            scrollState,
            composer,
            RecomposeScopeImplKt.a(changed or 1),
        )
    }
}
