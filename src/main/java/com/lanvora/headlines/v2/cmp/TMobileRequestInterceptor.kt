/*
 * Keeps a web view's Do Not Sell toggle in step with the consent state held by CMPCore, in both
 * directions. injectDnsToggle reads the stored consent string and writes a JSON setting into the
 * page's session storage. interceptRequest watches request URLs for toggle markers and writes the
 * matching choice back through CMPCore on the injected scope.
 */
package com.lanvora.headlines.v2.cmp

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import java.net.URI
import java.net.URLDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class TMobileRequestInterceptor(
    private val cmpCore: CMPCore,
    private val coroutineIo: CoroutineScope
) : WebViewRequestInterceptor {

    /**
     * Writes the current "Do Not Sell" setting into the page's session storage under the
     * [DNS_SESSION_STORAGE_VALUE_KEY] key, using the Spanish wording for "es" hosts.
     */
    override fun injectDnsToggle(view: WebView?, url: String) {
        view?.let { safeWebview ->
            val isSpanishVariant = try {
                // If the URI parser rejects the URL, or the URL has no host, this line throws. The
                // catch turns either case into false, so the English wording is used.
                URI(url).host.startsWith(SPAIN_PREFIX)
            } catch (throwable: Throwable) {
                Timber.d("isSpanishVariant - Invalid URL - $throwable")
                false
            }

            // Blocks the calling thread until the consent string is read. The setting counts as Do
            // Not Sell only when the string equals one of the two denied constants.
            val isDoNotSellEnabled = runBlocking(EmptyCoroutineContext) {
                cmpCore.getIabString() == DNS_CONSENT_DENIED_IAB_STRING || cmpCore.getIabString() == DNS_CONSENT_DENIED_NO_NOTICE_IAB_STRING
            }

            // For example, a non-denied consent on host es.example.com fills the template with
            // Vender. A denied consent fills it with DoNotSell whatever the host.
            val sessionStorageItemValue = if (!isDoNotSellEnabled) {
                if (isSpanishVariant) {
                    String.format(
                        DNS_SESSION_STORAGE_VALUE,
                        DNS_SESSION_STORAGE_TRUE_ES,
                    )
                } else {
                    String.format(
                        DNS_SESSION_STORAGE_VALUE,
                        DNS_SESSION_STORAGE_TRUE_EN,
                    )
                }
            } else {
                String.format(
                    DNS_SESSION_STORAGE_VALUE,
                    DNS_SESSION_STORAGE_FALSE,
                )
            }
            Timber.d("Local Toggle $sessionStorageItemValue")
            // No result callback is passed, so the script's outcome is not observed.
            safeWebview.evaluateJavascript(
                "window.sessionStorage.setItem('$DNS_SESSION_STORAGE_VALUE_KEY', '$sessionStorageItemValue')",
                null
            )
        }
    }

    override fun interceptRequest(request: WebResourceRequest?) {
        if (cmpCore.isEnabled()) {
            var requestUrl = ""

            try {
                // Decoding turns escapes such as %20 into spaces, so the URL can match the
                // markers, which contain a literal space.
                requestUrl = URLDecoder.decode(request?.url.toString(), UTF_8_ENCODING)
            } catch (iae: IllegalArgumentException) {
                // A malformed escape leaves the URL empty, so no toggle is matched.
            }

            // Only the first matching marker acts. The Toggle On marker sets Do Not Sell to false,
            // Toggle Off sets it to true, and any other URL changes nothing.
            coroutineIo.launch {
                when {
                    requestUrl.contains(DNS_URL_VALUE_TRUE) -> {
                        Timber.d("DO NOT SELL = FALSE")
                        cmpCore.setDoNotSell(false, false)
                    }
                    requestUrl.contains(DNS_URL_VALUE_FALSE) -> {
                        Timber.d("DO NOT SELL = TRUE")
                        cmpCore.setDoNotSell(true, false)
                    }
                }
            }
        }
    }

    companion object {
        private const val UTF_8_ENCODING = "UTF-8"
        private const val SPAIN_PREFIX = "es"
        private const val DNS_SESSION_STORAGE_VALUE_KEY = "dns"
        private const val DNS_SESSION_STORAGE_TRUE_EN = "Sell"
        private const val DNS_SESSION_STORAGE_TRUE_ES = "Vender"
        private const val DNS_SESSION_STORAGE_FALSE = "DoNotSell"
        private const val DNS_SESSION_STORAGE_VALUE =
            "{\"Brand\":\"Assurance\",\"LocaldoNotSellSetting\":\"%s\",\"Origin_URL\":\"https://www.t-mobile.com\",\"Site\":\"Sell_Web\"}"
        private const val DNS_URL_VALUE_TRUE = "t-mobile.com/dns&v13=Toggle On"
        private const val DNS_URL_VALUE_FALSE = "t-mobile.com/dns&v13=Toggle Off"
        private const val DNS_CONSENT_DENIED_IAB_STRING = "1YYN"
        private const val DNS_CONSENT_DENIED_NO_NOTICE_IAB_STRING = "1NYN"
    }
}
