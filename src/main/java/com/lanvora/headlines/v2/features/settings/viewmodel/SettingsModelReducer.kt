/*
 * Orbit reducer function object that returns the current view state with settingsModel replaced by
 * the constructor's model, keeping every other field unchanged.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SettingsModelReducer(
    private val settingsModel: SettingsModel,
) : (SimpleContext<SettingsViewState>) -> SettingsViewState {

    override fun invoke(context: SimpleContext<SettingsViewState>): SettingsViewState = with(context) {
        state.copy(settingsModel = settingsModel)
    }
}
