/*
 * Sends a web view load error, with its web view data, to the events tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

internal fun DefaultLockScreenViewModel.trackWebViewLoadError(webViewData: WebViewData) {
    eventsTracker.trackWebViewLoadError(webViewData)
}
