/*
 * Turns adaptive banner events into analytics calls: each event type picks one of the base
 * tracker's ad event functions, and its banner model is flattened into a map of string parameters
 * that is sent through the injected strategy. The mapping keeps no state, so events may arrive in
 * any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

internal class AdaptiveBannerEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) : BaseAdEventTracker() {

    /**
     * Each branch sends one event: opportunity, start of loading, load, load failure, impression
     * and click each go to their matching base tracker call.
     */
    fun trackEvent(adaptiveBannerEvent: AdaptiveBannerEvent) {
        adaptiveBannerEvent.let { event ->
            when (event) {
                is AdaptiveBannerEvent.OnAdaptiveBannerOpportunity -> {
                    trackAdOpportunity(
                        firebaseAnalyticsStrategy,
                        buildEventParams(event.model)
                    )
                }
                is AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading -> {
                    trackAdRequest(
                        firebaseAnalyticsStrategy,
                        buildEventParams(event.model)
                    )
                }
                is AdaptiveBannerEvent.OnAdaptiveBannerLoaded -> {
                    trackAdLoadFinish(
                        firebaseAnalyticsStrategy,
                        buildEventParams(event.model)
                    )
                }
                is AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad -> {
                    // The failure event's model may be null, and in that case no load-fail event
                    // is sent.
                    event.model?.let { model ->
                        trackAdLoadFail(
                            firebaseAnalyticsStrategy,
                            buildEventParams(model)
                        )
                    }
                }
                is AdaptiveBannerEvent.OnAdaptiveBannerImpression -> {
                    trackAdView(
                        firebaseAnalyticsStrategy,
                        buildEventParams(event.model)
                    )
                }
                is AdaptiveBannerEvent.OnAdaptiveBannerClicked -> {
                    trackAdClick(
                        firebaseAnalyticsStrategy,
                        buildEventParams(event.model)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Mixes model fields with fixed values: source name, placement id, id and index come from
         * the model, with an index of 3 sent as "3"; type and ad_placement are always
         * "BOTTOM_BANNER", and is_fallback and cache are always "false".
         */
        private fun buildEventParams(
            adaptiveBannerModel: AdaptiveBannerModel
        ): Map<String, String> {
            return mapOf(
                "source" to adaptiveBannerModel.source.name,
                "placement_id" to adaptiveBannerModel.placementId,
                "type" to "BOTTOM_BANNER",
                "id" to adaptiveBannerModel.id,
                "index" to adaptiveBannerModel.index.toString(),
                "is_fallback" to "false",
                "cache" to "false",
                "ad_placement" to "BOTTOM_BANNER",
            )
        }
    }

}
