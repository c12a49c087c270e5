/*
 * A predicate over lock screen side effects that accepts only OpenNotifications and
 * OpenLinkOnLockScreen effects and rejects every other kind.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

object NotificationOrLinkEffectFilter : (LockScreenSideEffects) -> Boolean {
    override fun invoke(item: LockScreenSideEffects): Boolean =
        item is LockScreenSideEffects.OpenNotifications || item is OpenLinkOnLockScreen
}
