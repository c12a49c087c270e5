/*
 * Picks which confirmation dialog to draw for the current DialogNavigation value. It fills the
 * dialog with text from SettingsModel and wires its buttons to SettingsViewModel through small
 * handler objects. The disable and feedback dialogs share one DialogConfirmation layout and differ
 * only in content and handlers.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.DialogConfirmation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal class DialogTransitionContent(
  private val settingsModel: SettingsModel,
  private val viewModel: SettingsViewModel,
) {
  @Composable
  operator fun invoke(
    content: AnimatedContentScope,
    navigation: DialogNavigation,
  ) {
    // New handler instances are built on every invocation. Any other navigation value draws
    // nothing, which leaves the overlay empty. The AnimatedContent scope passed in is not used
    // here.
    when (navigation) {
      DialogNavigation.MoveToDisableDialog -> DialogConfirmation(
        content = settingsModel.disableDialogContent,
        confirmButton = DisableDialogConfirm(viewModel),
        messageAction = DisableDialogAction(viewModel),
        closeAction = DisableDialogDismiss(viewModel),
      )

      DialogNavigation.MoveToFeedbackDialog -> DialogConfirmation(
        content = settingsModel.feedbackDialogContent,
        confirmButton = FeedbackDialogConfirm(viewModel),
        messageAction = FeedbackDialogAction(viewModel),
        closeAction = FeedbackDialogDismiss(viewModel),
      )

      else -> Unit
    }
  }
}
