/*
 * Wraps TopSection as a composable no-argument lambda. It captures the landing model, the action
 * callback and the modifier, so the top section can be rendered wherever a content lambda is
 * expected.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class TopSectionContent(
    private val appLandingModel: AppLandingModel,
    private val doAction: (LandingAction) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TopSection(appLandingModel, doAction, modifier)
    }
}
