package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Action on an mpu item is clicked.
 *
 * @param contentItem item to be processed
 */
data class MpuClick(val contentItem: ContentItemModel) : LockScreenAction
