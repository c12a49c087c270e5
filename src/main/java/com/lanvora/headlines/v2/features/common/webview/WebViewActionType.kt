package com.lanvora.headlines.v2.features.common.webview

/** Where a back action in the WebView came from: its close bar or the device's back. */
enum class WebViewActionType {
    TOOLBAR_ACTION_BACK, DEVICE_ACTION_BACK
}
