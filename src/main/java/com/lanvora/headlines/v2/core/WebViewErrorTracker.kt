package com.lanvora.headlines.v2.core

import com.lanvora.headlines.v2.core.utils.model.WebViewData

/** Reports pages that failed to load in the in-app WebView. */
interface WebViewErrorTracker {
    fun trackError(webViewData: WebViewData)
}
