/*
 * Bundles the hooks that AppWebViewClient calls on page start, load finish, load error and each
 * intercepted request. Each hook defaults to a no-op, so callers set only the ones they need.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.Immutable
import com.lanvora.headlines.v2.core.utils.model.WebViewData

@Immutable
data class WebViewCallbacks(
    val onPageLoadFinish: (WebViewData) -> Unit = {},
    val onPageLoadError: (WebViewData) -> Unit = {},
    val onPageStarted: (WebView?, String) -> Unit = { _, _ -> },
    val onRequestIntercepted: (WebView?, WebResourceRequest?) -> Unit = { _, _ -> }
)
