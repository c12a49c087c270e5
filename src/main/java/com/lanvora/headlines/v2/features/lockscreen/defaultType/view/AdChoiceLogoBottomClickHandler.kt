/*
 * Implements the one-argument function type, so an instance can be passed wherever an
 * AdChoiceConfigModel callback is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdChoiceLogoClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdChoiceLogoBottomClickHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (AdChoiceConfigModel) -> Unit {
  /**
   * Each call builds a new AdChoiceLogoClick from config and forwards it to doAction.
   */
  override fun invoke(config: AdChoiceConfigModel) = doAction(AdChoiceLogoClick(config))
}
