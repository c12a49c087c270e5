/*
 * Predicate over lock screen side effects that returns true only for OpenNotifications and false
 * for every other effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal object LockScreenSideEffectFilter : (LockScreenSideEffects) -> Boolean {
    override operator fun invoke(effects: LockScreenSideEffects): Boolean =
        effects is LockScreenSideEffects.OpenNotifications
}
