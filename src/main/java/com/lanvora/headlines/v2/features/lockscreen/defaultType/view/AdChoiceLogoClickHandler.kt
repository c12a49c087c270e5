/*
 * Builds the same AdChoiceLogoClick action as AdChoiceLogoBottomClickHandler, and an instance can
 * stand in for any AdChoiceConfigModel callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdChoiceLogoClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdChoiceLogoClickHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (AdChoiceConfigModel) -> Unit {
  /**
   * Nothing is stored per call; config goes straight into a new action.
   */
  override fun invoke(config: AdChoiceConfigModel) = doAction(AdChoiceLogoClick(config))
}
