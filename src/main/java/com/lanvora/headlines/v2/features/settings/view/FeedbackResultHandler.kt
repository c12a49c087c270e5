/*
 * Callback for web view results that closes the web view through SettingsViewModel only when the
 * reported action succeeded.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class FeedbackResultHandler(
  private val viewModel: SettingsViewModel,
) : (WebViewActionType, Boolean) -> Unit {
  override fun invoke(
    type: WebViewActionType,
    success: Boolean,
  ) {
    // The action type is ignored, and a failure leaves the web view open.
    if (success) viewModel.closeWebView()
  }
}
