/*
 * Reports lock-screen ad events. trackEvent drops null events and turns the slot position into a
 * placement string. handleEvent then builds one parameter map from the placement and the ad item
 * and sends it through the tracker that matches the event type, on either the Firebase or the
 * combined strategy. Native ad items also get their own impression and click pings.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * The c_ad_* events of a lock-screen slot's ad: requests and loads go to Firebase, opportunities,
 * views and clicks to Firebase and the backend. A native ad's own tracker URLs are pinged on its
 * view and click.
 */
internal class AdEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsStrategy: AnalyticsStrategy,
    private val nativeAdTracker: NativeAdTracker,
    private val adEventParamsGenerator: AdEventParamsGenerator,
) {
    suspend fun trackEvent(adContentEvent: AdContentEvent?, position: Int?) {
        adContentEvent ?: return
        handleEvent(adContentEvent, adContentEvent.adContentItem, adEventParamsGenerator.getAdPlacement(position))
    }

    /**
     * With a null item only the placement key is sent; the default placement is empty.
     */
    suspend fun handleEvent(adContentEvent: AdContentEvent, item: AdContentItemModel?, placement: String = "") {
        val params = buildMap {
            put("placement", placement)
            item?.let {
                put("id", it.id)
                put("placement_id", it.directive.firstPlacement)
                // SDK items report their own source name; other items report the directive's
                // content source as text.
                put("source", (it as? SdkAdContentItemModel)?.source ?: it.directive.contentSource.toString())
                put("is_fallback", it.isFallbackContent.toString())
            }
        }
        // A failed load adds app_error, which is empty when there is no message; OnAdOpened tracks
        // nothing.
        when (adContentEvent) {
            is AdContentEvent.OnAdStartedLoading -> BaseAdEventTracker.trackAdRequest(firebaseAnalyticsStrategy, params)
            is AdContentEvent.OnAdLoaded -> BaseAdEventTracker.trackAdLoadFinish(firebaseAnalyticsStrategy, params)
            is AdContentEvent.OnAdFailedToLoad -> BaseAdEventTracker.trackAdLoadFail(
                firebaseAnalyticsStrategy,
                params + ("app_error" to adContentEvent.errorMessage.orEmpty()),
            )
            is AdContentEvent.OnAdOpportunity -> BaseAdEventTracker.trackAdOpportunity(combinedAnalyticsStrategy, params)
            is AdContentEvent.OnAdImpression -> {
                // Only native ad items are pinged through NativeAdTracker; SDK and markup items
                // get the analytics event alone.
                BaseAdEventTracker.trackAdView(combinedAnalyticsStrategy, params)
                (item as? NativeAdContentItemModel)?.let(nativeAdTracker::trackImpressionEvent)
            }
            is AdContentEvent.OnAdClicked -> {
                BaseAdEventTracker.trackAdClick(combinedAnalyticsStrategy, params)
                (item as? NativeAdContentItemModel)?.let(nativeAdTracker::trackClickEvent)
            }
            is AdContentEvent.OnAdOpened -> Unit
        }
    }
}
