/*
 * Wraps a SettingsAction dispatcher as a no-argument callback that sends BackClicked each time it
 * is invoked, so it can serve as a click handler.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.BackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

internal class BackClickHandler(
  private val doAction: (SettingsAction) -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    doAction(BackClicked)
  }
}
