/*
 * Suspending block that collects the view model's side-effect flow and turns three of its effects
 * into navigation calls. Effects pass through throttleFirst(1000L) before they reach
 * SideEffectCollector. The collector compares each effect with MoveToLockscreen,
 * MoveToCustomizeContent and MoveToSettings, and calls the matching LandingNavigation method.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CustomLandingEffectBlock(
    private val viewModel: CustomLandingViewModel,
    private val landingNavigation: LandingNavigation
) : suspend (CoroutineScope) -> Unit {

    class SideEffectCollector(
        private val landingNavigation: LandingNavigation
    ) : FlowCollector<AppLandingSideEffects> {

        /**
         * An effect other than these three falls through every branch and is dropped without any
         * navigation.
         */
        override suspend fun emit(value: AppLandingSideEffects) {
            if (value == MoveToLockscreen) {
                landingNavigation.moveToLockscreen()
            } else if (value == MoveToCustomizeContent) {
                landingNavigation.moveToCustomizeContent()
            } else if (value == MoveToSettings) {
                landingNavigation.moveToSettings()
            }
        }
    }

    /**
     * collect suspends the caller until the flow completes, so this block stays active for as long
     * as side effects are being observed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.container.sideEffectFlow
            .throttleFirst(1000L)
            .collect(SideEffectCollector(landingNavigation))
    }
}
