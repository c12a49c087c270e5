/*
 * Sends a finished web view load, with its web view data, to the events tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

internal fun DefaultLockScreenViewModel.trackWebViewLoadFinish(webViewData: WebViewData) {
    eventsTracker.trackWebViewLoadFinish(webViewData)
}
