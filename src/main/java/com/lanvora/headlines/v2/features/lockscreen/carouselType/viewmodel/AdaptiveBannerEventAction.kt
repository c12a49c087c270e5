/*
 * A LockScreenAction wrapping a single AdaptiveBannerEvent. Being a data class, two actions are
 * equal when their events are equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdaptiveBannerEventAction(
    val adaptiveBannerEvent: AdaptiveBannerEvent
) : LockScreenAction
