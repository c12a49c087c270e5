/*
 * Composes SettingsView again from the view state and action callback it holds, so the settings
 * screen can be redrawn from these values.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsViewRecomposeLambda(private val viewState: SettingsViewState, private val doAction: (SettingsAction) -> Unit, private val changed: Int) : @Composable() () -> Unit {
  @Composable
  override operator fun invoke() {
    SettingsView(viewState, doAction)
  }
}
