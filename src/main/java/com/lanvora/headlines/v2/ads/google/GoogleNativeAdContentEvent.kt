/*
 * Native-ad lifecycle events: request, load success, load failure with its error message,
 * impression and click.
 */
package com.lanvora.headlines.v2.ads.google

sealed class GoogleNativeAdContentEvent {
    data class OnAdFailedToLoad(val errorMessage: String) : GoogleNativeAdContentEvent()

    data object OnAdLoaded : GoogleNativeAdContentEvent()

    data object OnAdClicked : GoogleNativeAdContentEvent()

    data object OnAdImpression : GoogleNativeAdContentEvent()

    data object OnAdRequest : GoogleNativeAdContentEvent()
}
