/*
 * Instances stand in for an AdContentEvent callback, and each event reaches doAction inside a
 * fresh AdContentEventAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/** Like [AdContentEventHandler], but builds the action with 1 instead of 0. */
internal class AdContentEventIndexedHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (AdContentEvent) -> Unit {
  /**
   * The fixed 1 is the only thing this class adds before the event reaches doAction.
   */
  override fun invoke(event: AdContentEvent) = doAction(AdContentEventAction(event, 1))
}
