/*
 * Turns an MPU click on a content item into a lock-screen action: each call sends MpuClick(item)
 * to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MpuClickHandler(
  private val doAction: (LockScreenAction) -> Unit,
) : (ContentItemModel) -> Unit {
  /**
   * A new MpuClick is built per call.
   */
  override fun invoke(item: ContentItemModel) = doAction(MpuClick(item))
}
