/*
 * Re-runs PrivacySettingsView with the captured viewState and doAction, handing changed or 1 to
 * RecomposeScopeImplKt.a, so changed = 6 becomes 7; the force argument it receives is not used.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsRecomposeLambda(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PrivacySettingsView(viewState, doAction, composer, RecomposeScopeImplKt.a(changed or 1))
    }
}
