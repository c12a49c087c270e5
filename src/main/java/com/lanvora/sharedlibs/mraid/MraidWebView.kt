package com.lanvora.sharedlibs.mraid

import android.content.Context
import android.webkit.WebView

/**
 * The web view an MRAID ad is shown in; its controllers watch it and send it the ad's events.
 */
internal class MraidWebView(context: Context) : WebView(context)
