/*
 * Routes a web view navigation event to the view model, passing the current web view data together
 * with the action type.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal class WebViewActionHandler(
    private val viewModel: CarouselLockScreenViewModel,
    private val webViewData: MutableState<WebViewData>
) : (WebViewActionType, Boolean) -> Unit {
    override fun invoke(actionType: WebViewActionType, isClosing: Boolean) {
        // The data is read from the state at call time, so the latest page is passed; true calls
        // onPageClose and false calls onPageBack.
        if (isClosing) viewModel.onPageClose(webViewData.value, actionType)
        else viewModel.onPageBack(webViewData.value, actionType)
    }
}
