/*
 * A LockScreenAction carrying seen indices as a List, so their order and duplicates pass through
 * unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class OnMpuCarouselItemChange(val seenIndexList: List<Int>) : LockScreenAction
