/*
 * Fills the scaffold content area for the settings screen: it draws an optional background image,
 * then a full-size Surface in the theme's surface colour that holds SettingsContentLambda. The
 * padding it receives from the scaffold is applied only when insets are off; otherwise the status
 * and navigation bar insets are used.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.composables.BackgroundImage
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsInnerPaddingLambda(private val versionClickCount: MutableIntState, private val viewState: SettingsViewState, private val onOutsideClick: () -> Unit, private val doAction: (SettingsAction) -> Unit) : @Composable() (PaddingValues) -> Unit {
  @Composable
  override operator fun invoke(innerPadding: PaddingValues) {
    // The image is drawn only when isBackgroundImage is set, and SettingsContentLambda then makes
    // the header transparent to match.
    if (this.viewState.isBackgroundImage) {
      BackgroundImage(R.drawable.background_image)
    }
    val surfaceColor = AppTheme.colors.surface
    // With insets enabled the system bar insets are applied instead of the scaffold padding
    val modifier = Modifier.fillMaxSize().then(
      if (viewState.isInsetsEnabled) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier.padding(innerPadding)
    )
    // A fresh SettingsContentLambda is built on each composition from the same four values and
    // becomes the Surface content.
    Surface(modifier = modifier, color = surfaceColor, content = SettingsContentLambda(versionClickCount, viewState, onOutsideClick, doAction))
  }
}
