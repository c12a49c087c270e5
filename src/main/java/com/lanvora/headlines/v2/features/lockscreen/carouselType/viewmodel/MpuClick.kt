/*
 * An internal LockScreenAction for an MPU click, holding the ContentItemModel together with its
 * Int position in one value.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class MpuClick(
    val contentItem: ContentItemModel,
    val position: Int
) : LockScreenAction
