/*
 * Page-load-error callback for the lock screen WebView. It hands the WebViewData it receives to
 * the view model's trackWebViewLoadError.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class WebViewLoadErrorCallback(
    private val viewModel: DefaultLockScreenViewModel
) : (WebViewData) -> Unit {
    override fun invoke(webViewData: WebViewData) {
        viewModel.trackWebViewLoadError(webViewData)
    }
}
