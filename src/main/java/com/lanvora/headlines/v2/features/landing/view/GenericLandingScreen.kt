/*
 * Shows the generic landing route. It collects the view-model's state, applies the bar colours
 * after each recomposition, and maps the view-model's three navigation side effects onto the
 * navigator. Taps in GenericLandingView go back through viewModel.onAction, which may post those
 * effects, closing the loop.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * The generic landing route: state from the view-model, its navigation effects (one a second) to
 * the navigator, actions back to the view-model.
 */
@Composable
fun GenericLandingScreen(
    navigator: LandingNavigation,
    viewModel: GenericLandingViewModel = hiltViewModel(),
) {
    // Each new state recomposes the screen and feeds both the bar-colour update and
    // GenericLandingView.
    val viewState by viewModel.container.refCountStateFlow.collectAsState()
    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // SideEffect runs after every successful recomposition, so the bar colours follow the latest
    // state.
    SideEffect(LandingViewColorUpdate(statusBarController, navigationBarController, viewState))
    // Collection restarts if the view-model or the navigator changes, and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel, navigator) {
        // throttleFirst lets through the first effect in each 1000 ms window and drops the rest.
        // For example, two quick taps on Settings open the settings screen only once.
        viewModel.container.sideEffectFlow.throttleFirst(1000L).collect {
            // Each of the three effects maps to exactly one navigator call.
            when (it) {
                MoveToLockscreen -> navigator.moveToLockscreen()
                MoveToCustomizeContent -> navigator.moveToCustomizeContent()
                MoveToSettings -> navigator.moveToSettings()
            }
        }
    }
    // The method reference sends every tap straight to the view-model.
    GenericLandingView(viewState = viewState, doAction = viewModel::onAction)
}
