/*
 * Callback that forwards the web view data of a failed page load to the view model's load-error
 * tracking.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal class WebViewLoadErrorHandler(
    private val viewModel: CarouselLockScreenViewModel
) : (WebViewData) -> Unit {
    override fun invoke(data: WebViewData) {
        viewModel.trackWebViewLoadError(data)
    }
}
