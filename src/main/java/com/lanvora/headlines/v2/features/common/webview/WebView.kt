/*
 * Shows a web page in a Compose screen: a toolbar sits above an Android WebView, and a loading
 * overlay and an error view are drawn over the page in the same Box. The WebView is built once in
 * the AndroidView factory and configured from WebViewData. AppWebViewClient gets two callbacks
 * that write into remembered Compose state, and that state decides whether the spinner and the
 * error view are drawn. The update block stores the view so that toolbar back, device back and
 * retry can reach it, and onRelease stops and destroys it.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.google.android.gms.ads.MobileAds
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.resources.CaptionTextColor
import com.lanvora.headlines.v2.features.common.resources.PrimaryBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.TitleTextColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.applyScreenDefaults
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import timber.log.Timber

/**
 * Wraps ErrorStateView with this screen's fixed colours, so callers only supply the error kind and
 * the retry action.
 */
@Composable
fun ShowErrorView(
    errorType: ErrorType,
    doRetry: () -> Unit,
) {
    ErrorStateView(
        errorType = errorType,
        doRetry = { doRetry() },
        backgroundColor = PrimaryBackgroundColor,
        titleTextColor = TitleTextColor,
        contentTextColor = Color.White,
        captionTextColor = CaptionTextColor,
        buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = PrimaryBackgroundColor,
            ),
    )
}

@Composable
@Suppress("ComplexMethod")
fun WebView(
    modifier: Modifier = Modifier,
    webViewData: WebViewData,
    isEdgeToEdgeSupported: Boolean = false,
    onBack: (WebViewActionType, Boolean) -> Unit,
    webViewCallbacks: WebViewCallbacks = WebViewCallbacks(),
) {
    // Starts true so the overlay hides the blank WebView until the client callback switches it
    // off.
    val showProgressIndicator = remember { mutableStateOf(true) }
    // The cast throws if this is composed under a context that is not an Activity.
    val activity = (LocalContext.current as Activity)
    // Stays null until AndroidView's update block first runs, which is why every handler below
    // checks it before use.
    val webview = remember { mutableStateOf<WebView?>(null) }
    // NOTHING means no error view is drawn.
    val errorType = remember { mutableStateOf(ErrorType.NOTHING) }
    val statusBarController: StatusBarController = rememberStatusBarController()
    val navigationBarController: NavigationBarController = rememberNavigationBarController()

    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // each time.
    SideEffect {
        updateStatusAndNavBarColors(
            statusBarController,
            navigationBarController,
            isEdgeToEdgeSupported,
            PrimaryBackgroundColor,
            PrimaryBackgroundColor,
        )
    }

    // Status and navigation bar padding is added only in edge-to-edge mode.
    Column(
        modifier =
            modifier.fillMaxSize().applyScreenDefaults()
                .then(
                    if (isEdgeToEdgeSupported) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A zIndex of 1000 draws the controls above their sibling in the Column.
        WebViewControls(
            modifier = Modifier.zIndex(1000f),
            onBack = {
                if (webview.value != null && webview.value!!.canGoBack()) {
                    webview.value?.goBack()
                    onBack(WebViewActionType.TOOLBAR_ACTION_BACK, false)
                } else {
                    onBack(WebViewActionType.TOOLBAR_ACTION_BACK, true)
                }
            },
            webViewData = webViewData,
        )
        // The weight gives the page all the height left below the controls.
        Box(
            Modifier.background(PrimaryBackgroundColor)
                .fillMaxWidth()
                .weight(1f, fill = true),
        ) {
            // The later children of this Box are drawn over the WebView in the order they are
            // declared.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).also {
                        it.layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        it.setBackgroundColor(Color.White.toArgb())
                        it.webChromeClient = AppWebChromeClient(activity, webViewData.isFastClickEnabled)
                        // These two lambdas are the only route from page events to the spinner and
                        // error state.
                        it.webViewClient =
                            AppWebViewClient(
                                it.context,
                                webViewData,
                                webViewCallbacks,
                                { show -> showProgressIndicator.value = show },
                                { err -> errorType.value = err },
                            )
                        val settings = it.settings
                        val userAgentSuffix = webViewData.userAgentSuffix
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = false
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        if (userAgentSuffix != null) {
                            // The suffix is appended after a space, so a suffix "X" turns the
                            // platform default string D into "D X".
                            settings.userAgentString = "${settings.userAgentString} $userAgentSuffix"
                            Timber.d("Setting user agent to: ${settings.userAgentString}")
                        }

                        if (webViewData.isAdsEnabled) {
                            // Let the ads SDK serve ads inside the page, which needs third-party cookies.
                            MobileAds.registerWebView(it)

                            CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
                        }

                        // The load starts only after both clients and all settings are in place,
                        // so events from the first page reach the callbacks.
                        it.loadUrl(webViewData.url)
                    }
                },
                update = {
                    webview.value = it
                },
                onRelease = {
                    runCatching {
                        // Loading is stopped before destroy. runCatching keeps a failure during
                        // disposal from propagating; it is only logged.
                        it.stopLoading()
                        it.destroy()
                    }.onFailure { error -> Timber.e(error, "Failed to properly destroy WebView") }
                },
            )

            // We show it above the webview as it may take time
            // for the initial load and we don't want to see a blank
            if (showProgressIndicator.value) {
                // The opaque background hides the WebView completely while the spinner shows.
                Box(Modifier.fillMaxSize().background(PrimaryBackgroundColor)) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                    )
                }
            }

            // Any other ErrorType value leaves the page visible with no error view.
            if (errorType.value == ErrorType.GENERIC_ERROR || errorType.value == ErrorType.NO_INTERNET_CONNECTION) {
                // Retry shows the spinner, reloads and clears the error. If the view is still
                // null, the reload is skipped but the error is cleared anyway.
                ShowErrorView(errorType = errorType.value, doRetry = {
                    showProgressIndicator.value = true
                    Timber.d("Retrying ${webview.value?.url}")
                    webview.value?.reload()
                    errorType.value = ErrorType.NOTHING
                })
            }
        }
    }
    // The device back button follows the same rule as the toolbar but reports DEVICE_ACTION_BACK.
    BackHandler {
        if (webview.value != null && webview.value!!.canGoBack()) {
            webview.value?.goBack()
            onBack(WebViewActionType.DEVICE_ACTION_BACK, false)
        } else {
            onBack(WebViewActionType.DEVICE_ACTION_BACK, true)
        }
    }
}
