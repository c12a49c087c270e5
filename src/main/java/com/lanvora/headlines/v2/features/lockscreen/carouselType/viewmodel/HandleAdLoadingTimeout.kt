package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Handles an ad whose loading timed out by falling back and finishing the timeout handling.
 */
internal suspend fun CarouselLockScreenViewModel.handleAdLoadingTimeout(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    adContentItem: AdContentItemModel,
    adPosition: Int,
) {
    // The item is marked as timed out before the fallback runs, and the timeout is finished last
    // for the same position.
    adContentItem.onLoadingTimedOut()
    processAdFailedFallback(syntax, adContentItem, adPosition)
    reduceAdFailedToLoad(adPosition, adContentItem)
}
