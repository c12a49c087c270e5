/*
 * An internal LockScreenSideEffects value holding a target carousel index; no bounds are checked
 * here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class ScrollToCarouselItem(val index: Int) : LockScreenSideEffects
