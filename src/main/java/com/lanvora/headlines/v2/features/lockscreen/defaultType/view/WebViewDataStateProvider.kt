/*
 * Initializer for rememberSaveable that creates the WebView data state, starting from a default
 * WebViewData until another value is written.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lanvora.headlines.v2.core.utils.model.WebViewData

internal object WebViewDataStateProvider : () -> MutableState<WebViewData> {
    override fun invoke() = mutableStateOf(value = WebViewData())
}
