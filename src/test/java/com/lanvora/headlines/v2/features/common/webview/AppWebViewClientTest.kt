/*
 * Sends three main-frame load errors to `AppWebViewClient` and checks its two outlets. Each error
 * except the ORB block must reach `onPageLoadError` with its description. Only the host-lookup
 * error must become an `ErrorType`, delivered as `NO_INTERNET_CONNECTION`. A new client is built
 * for each error, but the two lists are fields of the test, so they collect across all three
 * calls.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.error.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWebViewClientTest {

    private val reported = mutableListOf<String>()
    private val failures = mutableListOf<ErrorType>()

    /**
     * The fourth argument is a no-op lambda. The fifth collects each `ErrorType` the client passes
     * to it.
     */
    private fun client() = AppWebViewClient(
        ApplicationProvider.getApplicationContext(),
        WebViewData(url = "https://news.example/a"),
        WebViewCallbacks(onPageLoadError = { reported += it.error }),
        {},
        { failures += it },
    )

    /**
     * Only the code and description are overridden, and those two values are all this test varies
     * between errors.
     */
    private fun error(code: Int, description: String) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription(): CharSequence = description
    }

    /**
     * `isForMainFrame` returns true, so every error in this test comes from the main frame.
     */
    private val mainFrame = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://news.example/a")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun mainFrameErrorsAreReportedAndShownByKindButOrbBlocksAreIgnored() {
        client().onReceivedError(null, mainFrame, error(WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED"))
        client().onReceivedError(null, mainFrame, error(WebViewClient.ERROR_UNKNOWN, "net::ERR_FAILED"))
        // This error and the one above share `ERROR_UNKNOWN`, so only the description tells them
        // apart.
        client().onReceivedError(null, mainFrame, error(WebViewClient.ERROR_UNKNOWN, "net::ERR_BLOCKED_BY_ORB"))

        assertEquals(listOf("net::ERR_NAME_NOT_RESOLVED", "net::ERR_FAILED"), reported)
        // `ERR_FAILED` is reported but must produce no `ErrorType`, which leaves one entry.
        assertEquals(listOf(ErrorType.NO_INTERNET_CONNECTION), failures)
    }
}
