/*
 * Wraps MainSection as a composable no-argument lambda. The landing model and modifier are
 * captured at construction, so the lambda can fill a content slot.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

internal class MainSectionContent(
    private val appLandingModel: AppLandingModel,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        MainSection(appLandingModel, modifier)
    }
}
