/*
 * Turns each settings side effect into a UI action. Depending on the effect, it navigates through
 * AppSettingsNavigation, opens a link in an external browser through UriHandler, or toggles the
 * in-app web view through two MutableState values that composables read. The web view state is
 * owned by the caller, and this collector only writes to it.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToDisableSettings
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToExternalBrowser
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToPrivacySettings
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.ShowAdInspector
import kotlinx.coroutines.flow.FlowCollector

internal class SideEffectsCollector(
  private val appSettingsNavigation: AppSettingsNavigation,
  private val uriHandler: UriHandler,
  private val showContentOnWebView: MutableState<Boolean>,
  private val urlToShow: MutableState<String>,
  private val viewModel: SettingsViewModel,
) : FlowCollector<SettingsSideEffects> {
  override suspend fun emit(value: SettingsSideEffects) {
    // Effects not matched here are ignored. ShowAdInspector fetches the inspector from the view
    // model and opens it directly.
    when (value) {
      MoveToPrivacySettings -> appSettingsNavigation.moveToPrivacySettings()
      NavigateBack -> appSettingsNavigation.navigateBack()
      is MoveToExternalBrowser -> uriHandler.openUri(value.url)
      is OpenLinkOnWebView -> {
        // Both values are set so the web view shows the emitted URL. A later CloseWebView only
        // clears the flag and leaves urlToShow as it was.
        showContentOnWebView.value = true
        urlToShow.value = value.url
      }

      CloseWebView -> showContentOnWebView.value = false
      MoveToDisableSettings -> appSettingsNavigation.moveToDisableSettings()
      is ShowAdInspector -> viewModel.getAdMobInspector().open()
      else -> Unit
    }
  }
}
