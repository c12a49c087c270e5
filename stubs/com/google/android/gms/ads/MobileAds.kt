// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    /** Completes at once: the listener is called on the main thread, as the SDK does. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(object : InitializationStatus {})
        }
    }

    /** There is no inspector to show: the listener hears at once that it closed, with the reason. */
    @JvmStatic
    fun openAdInspector(context: Context, listener: OnAdInspectorClosedListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onAdInspectorClosed(
                AdInspectorError(AdInspectorError.ERROR_CODE_NOT_IN_TEST_MODE, "Ad inspector is not available", ERROR_DOMAIN)
            )
        }
    }

    /** No ad SDK runs inside the page, so there is nothing to connect the WebView to. */
    @JvmStatic
    fun registerWebView(webView: WebView) = Unit

    internal const val ERROR_DOMAIN = "com.google.android.gms.ads"
}
