/*
 * Composable preview body that renders LandingView with a view state built from a default
 * AppLandingModel and an action callback that ignores every action.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

class HomeScreenPreviewContent {
    @Composable
    operator fun invoke() {
        LandingView(
            viewState =
                LandingViewState(
                    model = AppLandingModel(),
                ),
            doAction = HomeScreenPreviewNoOpAction,
        )
    }
}
