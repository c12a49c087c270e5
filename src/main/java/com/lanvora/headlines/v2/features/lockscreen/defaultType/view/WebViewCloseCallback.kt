/*
 * Back handler for the lock screen WebView, built in LockScreenView. When shouldExit is true it
 * asks the view model to close the page, passing the web view data, action type and reload flag.
 * Otherwise it reports a back step with only the data and action type. Both states are read at
 * call time.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class WebViewCloseCallback(
    private val viewModel: DefaultLockScreenViewModel,
    private val webViewData: MutableState<WebViewData>,
    private val shouldReloadContentOnWebViewClose: MutableState<Boolean>
) : (WebViewActionType, Boolean) -> Unit {
    override fun invoke(actionType: WebViewActionType, shouldExit: Boolean) {
        if (shouldExit) {
            viewModel.onPageClose(
                webViewData.value,
                actionType,
                shouldReloadContentOnWebViewClose.value
            )
        } else {
            viewModel.onPageBack(
                webViewData.value,
                actionType
            )
        }
    }
}
