package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows a page's full-screen view (video) over the activity, and with fast click enabled lets
 * touches through again once a navigation has loaded (AppWebViewClient blocks them on a link click).
 */
internal class AppWebChromeClient(
    private val activity: Activity,
    private val isFastClickEnabled: Boolean,
) : WebChromeClient() {

    private var customView: View? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (isFastClickEnabled && newProgress == PROGRESS_COMPLETE) view?.setOnTouchListener(WebViewTouchListener(0))
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        (activity.window.decorView as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }

    override fun onHideCustomView() {
        (activity.window.decorView as ViewGroup).removeView(customView)
        customView = null
    }
}

private const val PROGRESS_COMPLETE = 100
