/*
 * Forwards each AdContentEvent to doAction inside an AdContentEventAction whose second argument is
 * fixed at 0.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdContentEventHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (AdContentEvent) -> Unit {
  /**
   * The 0 is the only difference from AdContentEventIndexedHandler, which passes 1.
   */
  override fun invoke(event: AdContentEvent) = doAction(AdContentEventAction(event, 0))
}
