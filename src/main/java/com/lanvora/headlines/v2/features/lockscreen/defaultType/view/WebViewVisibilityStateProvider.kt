/*
 * Initializer for rememberSaveable that holds whether the WebView is shown. It starts false, so
 * LockScreenView shows no WebView at first.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object WebViewVisibilityStateProvider : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(value = false)
}
