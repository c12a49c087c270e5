/*
 * Handles an ad that timed out while loading, inside an Orbit intent: it marks the item timed out,
 * runs the model's fallback, then reports the failure, in that order.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAdLoadingTimeoutBlock(
    model: DefaultLockScreenViewModel,
    adContentItem: AdContentItemModel,
) {
    adContentItem.onLoadingTimedOut()
    // This intent's own syntax is passed in, so the fallback can reduce state and post side
    // effects within the same intent.
    model.processFallback(context = this@handleAdLoadingTimeoutBlock, adContentItem = adContentItem)
    model.notifyAdFailedToLoad(adContentItem)
}
