/*
 * Records a web view page-back through the carousel view model's events tracker, passing the page
 * data and action type through unchanged; it changes no state and posts no side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onPageBack(
    viewModel: CarouselLockScreenViewModel,
    webViewData: WebViewData,
    actionType: WebViewActionType,
) {
    viewModel.eventsTracker.trackPageBack(webViewData, actionType)
}
