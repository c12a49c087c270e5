/*
 * A click handler that sends a LandingItemClick carrying ItemAction.ACTION_SETTINGS to the
 * supplied action callback each time it is invoked.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick

internal class TopSectionSettingsAction(
    private val doAction: (LandingAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(LandingItemClick(ItemAction.ACTION_SETTINGS))
    }
}
