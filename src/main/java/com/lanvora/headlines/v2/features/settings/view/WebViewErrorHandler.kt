/*
 * Callback that forwards each WebViewData error reported by a web view to
 * SettingsViewModel.reportWebViewError and returns its result.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class WebViewErrorHandler(
  private val viewModel: SettingsViewModel,
) : (WebViewData) -> Unit {
  override fun invoke(data: WebViewData) = viewModel.reportWebViewError(error = data)
}
