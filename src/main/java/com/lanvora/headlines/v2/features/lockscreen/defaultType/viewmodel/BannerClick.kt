/*
 * Wraps one ContentItemModel as a LockScreenAction. Data-class equality makes two instances equal
 * when their items are equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class BannerClick(val contentItem: ContentItemModel) : LockScreenAction
