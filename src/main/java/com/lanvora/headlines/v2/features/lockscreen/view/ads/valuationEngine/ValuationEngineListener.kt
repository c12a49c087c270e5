/*
 * Turns MRAID SDK callbacks for a single markup ad into lockscreen ad content events. An instance
 * holds the ad item and a callback. Each MraidSdkEvent passed to it becomes the matching
 * AdContentEvent, tagged with that same ad item and sent to the callback. Load failures are also
 * logged as warnings before they are forwarded. No state changes between calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import timber.log.Timber

/**
 * Implements the function type itself, so an instance can go wherever a (MraidSdkEvent) -> Unit
 * callback is expected. The ad item is fixed when the listener is built, so each ad needs its own
 * listener.
 */
internal class ValuationEngineListener(
    private val markupAdContentItem: MarkupAdContentItemModel,
    private val onMarkupAdEvent: (AdContentEvent) -> Unit,
) : (MraidSdkEvent) -> Unit {

    override fun invoke(event: MraidSdkEvent) {
        // Picture and Video clicks pass the clicked url through unchanged. Load-started,
        // load-finished and impression events map one to one and carry only the ad item.
        when (event) {
            is MraidSdkEvent.AdLoadFailed -> {
                // If the ad failed to load then send
                // an event for the failure
                Timber.w(event.error)
                // The error may be null. In that case errorMessage is null too, and the failure
                // event is still sent.
                onMarkupAdEvent(
                    AdContentEvent.OnAdFailedToLoad(
                        adContentItem = markupAdContentItem,
                        errorMessage = event.error?.message
                    )
                )
            }
            is MraidSdkEvent.AdClicked.Picture -> onMarkupAdEvent(
                AdContentEvent.OnAdClicked.Mraid.Picture(
                    adContentItem = markupAdContentItem,
                    url = event.url
                )
            )

            is MraidSdkEvent.AdClicked.Video -> onMarkupAdEvent(
                AdContentEvent.OnAdClicked.Mraid.Video(
                    adContentItem = markupAdContentItem,
                    url = event.url
                )
            )

            is MraidSdkEvent.AdLoadFinished -> onMarkupAdEvent(
                AdContentEvent.OnAdLoaded(
                    adContentItem = markupAdContentItem
                )
            )

            is MraidSdkEvent.AdLoadStarted -> onMarkupAdEvent(
                AdContentEvent.OnAdStartedLoading(
                    adContentItem = markupAdContentItem
                )
            )

            is MraidSdkEvent.AdImpression -> onMarkupAdEvent(
                AdContentEvent.OnAdImpression(
                    adContentItem = markupAdContentItem
                )
            )
        }
    }
}
