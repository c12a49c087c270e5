package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handles the page close event by tracking it and triggering a side effect to close the WebView.
 *
 * @param webViewData The data associated with the currently viewed web page.
 * @param actionType The action type that triggered the close.
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.pageClose(
    model: CarouselLockScreenViewModel,
    webViewData: WebViewData,
    actionType: WebViewActionType
) {
    // Tracking runs first; if it throws, CloseWebView is never posted and the WebView stays open.
    model.eventsTracker.trackPageClose(
        webViewData = webViewData,
        pageBackType = actionType,
    )
    // Posted only after tracking returns normally.
    postSideEffect(CloseWebView)
}
