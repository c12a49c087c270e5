/*
 * Function object that forwards every LandingAction it receives to the view model's handleAction,
 * so it can be passed wherever a plain callback is expected.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

class CustomLandingActionHandler(
    private val viewModel: CustomLandingViewModel
) : (LandingAction) -> Unit {
    override fun invoke(action: LandingAction) {
        viewModel.handleAction(action)
    }
}
