/*
 * A LockScreenAction pairing an AdContentEvent with an Int position. Being a data class, two
 * actions are equal only when both fields match.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdContentEventAction(
    val adContentEvent: AdContentEvent,
    val position: Int
) : LockScreenAction
