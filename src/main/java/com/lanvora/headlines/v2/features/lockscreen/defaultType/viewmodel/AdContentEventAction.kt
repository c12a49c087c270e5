/*
 * Pairs an AdContentEvent with an Int position as a single LockScreenAction. As a data class,
 * instances are equal only when both fields match.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdContentEventAction(val adContentEvent: AdContentEvent, val position: Int) :
    LockScreenAction
