/*
 * Creates a new MutableState holding a default WebViewData; each call yields a separate state, so
 * callers do not share one.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lanvora.headlines.v2.core.utils.model.WebViewData

internal object WebViewDataStateFactory : () -> MutableState<WebViewData> {
    override fun invoke(): MutableState<WebViewData> = mutableStateOf(WebViewData())
}
