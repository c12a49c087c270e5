/*
 * No-argument callback that asks SettingsViewModel to close the web view each time it is invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class CloseWebViewHandler(
  private val viewModel: SettingsViewModel,
) : () -> Unit {
  override operator fun invoke() = viewModel.closeWebView()
}
