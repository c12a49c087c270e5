/*
 * Replays DisablePage with the captured navigation and view model on whatever composer it is
 * handed. The changed mask gets its lowest bit set before RecomposeScopeImplKt.a, while the
 * default mask is passed through as stored.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class DisablePageUpdate(
    private val appSettingsNavigation: AppSettingsNavigation,
    private val viewModel: DisableSettingsViewModel,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DisablePage(appSettingsNavigation, viewModel, composer, RecomposeScopeImplKt.a(changed or 1), default)
    }
}
