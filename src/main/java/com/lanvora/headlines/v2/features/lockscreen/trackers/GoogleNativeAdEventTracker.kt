/*
 * Turns Google native ad content events into analytics. Load success and load failure are tracked
 * here with the ad source name, and every other AdContentEvent is handed to
 * AdEventTracker.handleEvent without an item.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class GoogleNativeAdEventTracker(
    private val adEventTracker: AdEventTracker,
    private val strategy: AnalyticsStrategy,
) {
    companion object {
        private const val EVENT_AD_LOAD_FINISH = "c_ad_loadfinish"
        private const val EVENT_AD_LOAD_FAIL = "c_ad_loadfail"
    }

    suspend fun handleAdContentEvent(
        adContentEvent: AdContentEvent,
        adSource: FrontendSourceModel,
    ) {
        when (adContentEvent) {
            is AdContentEvent.OnAdLoaded -> {
                strategy.track(
                    AnalyticsEvent(
                        name = EVENT_AD_LOAD_FINISH,
                        params =
                            mapOf(
                                "source" to adSource.name,
                            ),
                    ),
                )
            }

            is AdContentEvent.OnAdFailedToLoad -> {
                // A null error message is sent as an empty app_error rather than dropped, so the
                // failure event always carries both source and app_error.
                strategy.track(
                    AnalyticsEvent(
                        name = EVENT_AD_LOAD_FAIL,
                        params =
                            mapOf(
                                "source" to adSource.name,
                                "app_error" to adContentEvent.errorMessage.orEmpty(),
                            ),
                    ),
                )
            }

            else -> {
                // Any other event type goes to the shared AdEventTracker, which receives no
                // content item for it.
                adEventTracker.handleEvent(
                    adContentEvent = adContentEvent,
                    item = null,
                )
            }
        }
    }
}
