/*
 * OkHttp interceptor that copies each outgoing request, adds the device's default WebView user
 * agent as a header and passes the copy down the chain.
 */
package com.lanvora.headlines.v2.data.network

import android.content.Context
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response

class RetrofitClientInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain) {
            // addHeader appends, so a User-Agent already on the request stays alongside this one.
            proceed(
                request()
                    .newBuilder()
                    .addHeader(USER_AGENT, getDefaultUserAgent(context))
                    .build()
            )
        }

    /**
     * If reading the WebView user agent throws, an empty header value is sent instead.
     */
    private fun getDefaultUserAgent(context: Context) = runCatching {
        WebSettings.getDefaultUserAgent(context)
    }.getOrDefault("")

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
