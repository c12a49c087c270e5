/*
 * Connects Android WebView events to the caller's WebViewCallbacks and to the loading and failure
 * lambdas. Mailto links are sent to an external send intent, while page-start and intercepted
 * requests are only forwarded. onPageFinished and onReceivedError report the outcome and share the
 * sendLoadFinishEvent flag. The first finished page fires onPageLoadFinish once, and a main-frame
 * error clears the flag so that a later finish no longer reports success.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.error.ErrorType
import timber.log.Timber

internal class AppWebViewClient(
    private val context: Context,
    private val webViewData: WebViewData,
    private val webViewCallbacks: WebViewCallbacks,
    private val onLoadingStateChange: (isLoading: Boolean) -> Unit,
    private val onLoadFailed: (ErrorType) -> Unit
) : WebViewClient() {

    /**
     * It starts true and is only ever set to false, so onPageLoadFinish fires at most once per
     * client and never after a main-frame error.
     */
    private var sendLoadFinishEvent: Boolean = true

    @Suppress("LongMethod", "TooGenericExceptionCaught")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // This runs on every navigation while the flag is on, and it replaces any touch listener
        // set earlier.
        if (webViewData.isFastClickEnabled) view?.setOnTouchListener(WebViewTouchListener(1))

        runCatching {
            // The template turns a null request into the text "null", which falls through to the
            // default handling; the prefix match is case-sensitive.
            if ("${request?.url}".startsWith(MAILTO_PREFIX)) {
                // If no activity can handle the intent, startActivity throws, runCatching logs the
                // failure, and the URL goes to the default handling instead of returning true.
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("${request?.url}")))
                return true
            }
        }.onFailure {
            Timber.d(it, "Open email from WebView failed")
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onPageFinished(view: WebView?, url: String?) {
        // The loading state is cleared on every finish, even when url is null or the finish event
        // was already sent.
        onLoadingStateChange(false)
        if (url != null) {
            if (sendLoadFinishEvent) {
                sendLoadFinishEvent = false
                webViewCallbacks.onPageLoadFinish(webViewData)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Subresource errors return here without touching the loading state, and a null request is
        // treated as main frame.
        if (request != null && !request.isForMainFrame) return
        if (error != null) {
            sendLoadFinishEvent = false
            // Descriptions containing ORB_ERROR_DESC are not reported; other errors are passed on
            // with their description copied into the error field.
            if (!error.description.contains(ORB_ERROR_DESC))
                webViewCallbacks.onPageLoadError(webViewData.copy(error = error.description.toString()))

            // For example, an unresolved domain gives ERROR_HOST_LOOKUP and maps to
            // NO_INTERNET_CONNECTION. Other codes map to GENERIC_ERROR unless the description
            // contains ORB_ERROR_DESC or ERR_FAILED.
            when (error.errorCode) {
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_CONNECT -> onLoadFailed(ErrorType.NO_INTERNET_CONNECTION)

                else -> {
                    if (!error.description.contains(ORB_ERROR_DESC) && !error.description.contains(
                            ERR_FAILED
                        )
                    ) {
                        onLoadFailed(ErrorType.GENERIC_ERROR)
                    }
                }
            }
        }
        // This is also reached when error is null.
        onLoadingStateChange(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) webViewCallbacks.onPageStarted(view, url)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detail ?: return super.onRenderProcessGone(view, detail)

            // Only a crash is absorbed here; a render process that ends without crashing is left
            // to the base implementation.
            if (detail.didCrash()) {
                Timber.e(Exception("WebView's render process has crashed."))
                // return true so that the app does not crash
                return true
            }
        }
        return super.onRenderProcessGone(view, detail)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // WebView calls this off the UI thread, and the base implementation's null response lets
        // the WebView load the request normally.
        webViewCallbacks.onRequestIntercepted(view, request)
        return super.shouldInterceptRequest(view, request)
    }
}

/**
 * These are matched as substrings of WebResourceError descriptions in onReceivedError.
 */
private const val ORB_ERROR_DESC = "ERR_BLOCKED_BY_ORB"
private const val ERR_FAILED = "ERR_FAILED"
private const val MAILTO_PREFIX = "mailto:"
