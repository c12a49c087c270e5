package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import android.graphics.Color
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
fun MarkupBannerAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    MarkupAdView(modifier, adModifier, item, onAdContentEvent)
}

@Composable
fun MarkupMpuAd(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariant: LayoutVariantModel,
) {
    MarkupAdView(modifier, adModifier, item, onAdContentEvent)
}

/**
 * Draws the item's markup in a web view: the end of the page load reports the ad loaded, a failed
 * main-frame load reports it failed (the slot then falls back).
 */
@Composable
private fun MarkupAdView(
    modifier: Modifier,
    adModifier: Modifier,
    item: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    val onEvent by rememberUpdatedState(onAdContentEvent)
    Box(modifier = modifier.testTag("MarkupAdTestTag"), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = adModifier,
            factory = { context ->
                WebView(context).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) = onEvent(AdContentEvent.OnAdLoaded(item))
                        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                            if (request.isForMainFrame) onEvent(AdContentEvent.OnAdFailedToLoad(item, error.description?.toString()))
                        }
                    }
                    onEvent(AdContentEvent.OnAdStartedLoading(item))
                    loadDataWithBaseURL(null, item.markup, "text/html", "UTF-8", null)
                }
            },
            onRelease = { it.destroy() },
        )
    }
}
