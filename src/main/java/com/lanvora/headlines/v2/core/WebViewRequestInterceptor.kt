package com.lanvora.headlines.v2.core

import android.webkit.WebResourceRequest
import android.webkit.WebView

/** Looks at the in-app web view's pages and requests for the consent choices they carry. */
interface WebViewRequestInterceptor {
    /** Writes the current do-not-sell choice into the page at [url]. */
    fun injectDnsToggle(view: WebView?, url: String)

    /** Takes a do-not-sell choice the page sends in a request. */
    fun interceptRequest(request: WebResourceRequest?)
}
