/*
 * Shows the custom landing route. It collects the view-model's state, applies the bar colours
 * after each recomposition, and runs the side-effect handling as a launched block. It renders
 * LandingView with a remembered action handler that forwards actions to the view-model.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

/**
 * The custom landing route: state from the view-model, its navigation effects (one a second) to
 * the navigator, actions back to the view-model.
 */
@Composable
fun CustomLandingScreen(
    navigator: LandingNavigation,
    viewModel: CustomLandingViewModel = hiltViewModel(),
) {
    // Each new state recomposes the screen and feeds both the bar-colour update and LandingView.
    val viewState by viewModel.container.refCountStateFlow.collectAsState()
    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // SideEffect runs after every successful recomposition, so the bar colours follow the latest
    // state.
    SideEffect(LandingViewColorUpdate(statusBarController, navigationBarController, viewState))
    // The effect block restarts if the view-model or the navigator changes, and is cancelled when
    // the screen leaves composition.
    LaunchedEffect(viewModel, navigator, block = CustomLandingEffectBlock(viewModel, navigator))
    // The handler is remembered per view-model, so recompositions reuse the same instance instead
    // of creating a new one each time.
    LandingView(viewState = viewState, doAction = remember(viewModel) { CustomLandingActionHandler(viewModel) })
}
