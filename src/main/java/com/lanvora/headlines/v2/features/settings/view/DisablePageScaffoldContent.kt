package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Composable scaffold content for the disable page.
 *
 * @param scaffoldState State of the scaffold.
 * @param viewState State representing the current view state of the disable page.
 * @param viewModel View model containing disable settings actions.
 * @param scrollState State of the vertical scroll.
 */
internal class DisablePageScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val viewState: State<DisablePageViewState>,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The transparent background lets whatever sits behind the scaffold show through. The IME
        // padding keeps content above the software keyboard in both modes.
        Scaffold(
            scaffoldState = scaffoldState,
            backgroundColor = Color.Transparent,
            content = { innerPadding ->
                val modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .then(
                        if (viewState.value.isFullScreen) {
                            // Full screen uses window inset paddings instead of the scaffold padding
                            Modifier
                                .b()
                                .a()
                        } else {
                            // Outside full screen, the scaffold's own inner padding is applied in
                            // place of the window insets.
                            Modifier.padding(innerPadding)
                        },
                    )
                ConstraintLayout(modifier = modifier) {
                    // viewState.value is read inside the content lambda, so a state change
                    // recomposes this layout with the new values.
                    DisablePageView(
                        scope = this,
                        viewState = viewState.value,
                        viewModel = viewModel,
                        scrollState = scrollState,
                    )
                }
            },
        )
    }
}
