/*
 * Draws the settings overlay: a full-screen Box tinted with DialogOverlayColor that centres an
 * AnimatedContent keyed on the view state's dialogNavigation. Whenever that value changes,
 * DialogTransitionSpec animates from the old dialog to the new one. DialogTransitionContent then
 * decides which dialog, if any, to draw for the value.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.DialogOverlayColor
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsScreenContent(
  private val viewState: State<SettingsViewState>,
  private val settingsModel: SettingsModel,
  private val viewModel: SettingsViewModel,
) {
  @Composable
  operator fun invoke() {
    // Because viewState.value is read inside this composable, a new dialogNavigation value causes
    // recomposition. That gives AnimatedContent a new target state to transition to. The clickable
    // modifier is created disabled, with BlockTouches as its handler.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .clickable(enabled = false, onClick = BlockTouches)
        .background(color = DialogOverlayColor),
      contentAlignment = Alignment.Center,
      content = {
        AnimatedContent(
          targetState = viewState.value.dialogNavigation,
          transitionSpec = DialogTransitionSpec,
          label = "dialogTransitionSpec",
          content = { DialogTransitionContent(settingsModel, viewModel)(this, it) },
        )
      },
    )
  }
}
