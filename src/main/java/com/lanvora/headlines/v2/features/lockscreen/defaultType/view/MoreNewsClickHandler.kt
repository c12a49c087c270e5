/*
 * A no-argument function object that sends the same MoreNewsClick value to doAction each time it
 * is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MoreNewsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MoreNewsClickHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
  override fun invoke() = doAction(MoreNewsClick)
}
