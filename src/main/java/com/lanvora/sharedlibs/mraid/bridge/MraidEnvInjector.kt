/*
 * Builds a JSON object with the MRAID version, the SDK name and version, and the hosting app's id,
 * name and version, then assigns it to window.MRAID_ENV through evaluateJavascript.
 */
package com.lanvora.sharedlibs.mraid.bridge

import android.content.Context
import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import org.json.JSONObject

/**
 * Puts MRAID_ENV (the MRAID 3.0 environment: version, SDK, the hosting app) into an ad's web view
 * before its markup runs.
 */
class MraidEnvInjector(
    private val context: Context,
    private val configHolder: MraidAppConfigHolder,
) {
    /**
     * When no appInfo is set, appId falls back to the context's package name, and appName and
     * appVersion become empty strings.
     */
    fun environment(): JSONObject = JSONObject()
        .put("version", MRAID_VERSION)
        .put("sdk", SDK_NAME)
        .put("sdkVersion", SDK_VERSION)
        .put("appId", configHolder.appInfo?.appPackageName ?: context.packageName)
        .put("appName", configHolder.appInfo?.appName.orEmpty())
        .put("appVersion", configHolder.appInfo?.appVersion.orEmpty())

    fun inject(webView: WebView) {
        // JSONObject's text form is a valid JavaScript object literal, so it is inserted into the
        // script directly.
        webView.evaluateJavascript("window.MRAID_ENV = ${environment()};", null)
    }

    companion object {
        const val MRAID_VERSION = "3.0"
        const val SDK_NAME = "lanvora-mraid"
        const val SDK_VERSION = "1.0"
    }
}
