/*
 * Holds the navigation callbacks and the view model so the settings screen can be passed around as
 * an object. When invoked, it composes SettingsScreenView with them.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class SettingsScreenWrapper(
  private val appSettingsNavigation: AppSettingsNavigation,
  private val viewModel: SettingsViewModel,
) {
  @Composable
  operator fun invoke() = SettingsScreenView(appSettingsNavigation, viewModel)
}
