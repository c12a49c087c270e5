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
    // The fallback runs first, and the timeout is finished last for the same position.
    processAdFailedFallback(syntax, adContentItem, adPosition)
    reduceAdFailedToLoad(adPosition, adContentItem)
}
