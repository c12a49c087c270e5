/*
 * Composable wrapper that, when invoked, renders CustomLandingScreen with the navigation and view
 * model it was built with, so callers can hold the screen as an object.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

class CustomLandingScreenContent(
    private val landingNavigation: LandingNavigation,
    private val viewModel: CustomLandingViewModel,
) {
    @Composable
    operator fun invoke() {
        CustomLandingScreen(landingNavigation = landingNavigation, viewModel = viewModel)
    }
}
