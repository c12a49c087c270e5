/*
 * Lays out the body of the settings screen: a full-size column holding the header, an optional
 * subtitle and the settings options, with the info dialog added once the version click count
 * reaches three. Back and dismiss events are sent on as SettingsAction values through doAction.
 * The same click counter is passed to SettingsOptions and read here to decide whether the dialog
 * is shown.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.composables.HeaderSubtitle
import com.lanvora.headlines.v2.features.common.composables.ScreenHeader
import com.lanvora.headlines.v2.features.common.resources.HeaderColor
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsContentLambda(private val versionClickCount: MutableIntState, private val viewState: SettingsViewState, private val onOutsideClick: () -> Unit, private val doAction: (SettingsAction) -> Unit) : @Composable() () -> Unit {
  @Composable
  override operator fun invoke() {
    val columnModifier = Modifier.fillMaxSize()
    // Local copies of the constructor values are captured by the Column content lambda below.
    val state = viewState
    val onAction = doAction
    val clickCount = versionClickCount
    val verticalArrangement = Arrangement.Top
    Column(modifier = columnModifier, verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.CenterHorizontally) {
      val title = state.header.title
      // With a background image the header is transparent so the image shows through; otherwise it
      // uses the solid HeaderColor.
      val color = if (state.isBackgroundImage) Color.Transparent else HeaderColor
      // Keyed on onAction, so the same back callback is kept across recompositions until doAction
      // itself changes.
      val onBack = remember(onAction) { { onAction(SettingsAction.Back) } }
      ScreenHeader(title, color, onBack)
      val subtitle = state.header.subtitle
      // The subtitle is read on every pass, but it is drawn only when hasSubtitle is set.
      if (state.header.hasSubtitle) {
        HeaderSubtitle(subtitle)
      }
      ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        SettingsOptions(viewState = state, doAction = onAction, versionClickCount = clickCount)
      }
    }
    // The info dialog opens once the version entry was clicked at least three times
    if (versionClickCount.intValue >= 3) {
      // Reading intValue subscribes this composable to the counter, so it recomposes as the count
      // changes: counts 0 to 2 show nothing, and 3 or more show the dialog until the counter drops
      // below 3.
      val onClose = onOutsideClick
      val links = viewState.links
      val onDismiss = remember(onAction) { { onAction(SettingsAction.Dismiss) } }
      SettingsInfoDialog(onClose, links, onDismiss)
    }
  }
}
