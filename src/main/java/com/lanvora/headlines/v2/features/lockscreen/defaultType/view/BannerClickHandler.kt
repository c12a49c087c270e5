/*
 * Adapts a ContentItemModel callback to the lock-screen action channel by sending
 * BannerClick(item) to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BannerClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BannerClickHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (ContentItemModel) -> Unit {
  /**
   * Mirrors MpuClickHandler except for the action type built from the item.
   */
  override fun invoke(item: ContentItemModel) = doAction(BannerClick(item))
}
