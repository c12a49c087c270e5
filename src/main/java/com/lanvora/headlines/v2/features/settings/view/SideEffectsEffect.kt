/*
 * Suspends for as long as the calling coroutine runs, collecting a flow from the view model's
 * container. Every value is handed to one SideEffectsCollector built from this object's
 * navigation, URI handler and web view state.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.core.utils.delayed
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class SideEffectsEffect(
  private val viewModel: SettingsViewModel,
  private val appSettingsNavigation: AppSettingsNavigation,
  private val uriHandler: UriHandler,
  private val showContentOnWebView: MutableState<Boolean>,
  private val urlToShow: MutableState<String>,
) {
  suspend operator fun invoke() {
    // The flow goes through delayed(500L) before it is collected. collect returns only when the
    // flow completes or the coroutine is cancelled.
    viewModel.container.e()
      .delayed(500L)
      .collect(
        SideEffectsCollector(
          appSettingsNavigation = appSettingsNavigation,
          uriHandler = uriHandler,
          showContentOnWebView = showContentOnWebView,
          urlToShow = urlToShow,
          viewModel = viewModel,
        ),
      )
  }
}
