/*
 * Holds the fixed ad event names and one helper per name, each wrapping the given parameter map in
 * an AnalyticsEvent and passing it to the supplied strategy.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

/**
 * The class declares no members of its own, and subclasses call the companion helpers without
 * qualifying them.
 */
internal abstract class BaseAdEventTracker {

    /**
     * The companion functions keep no state, so the strategy must be passed on every call rather
     * than held by the tracker.
     */
    companion object {
        /**
         * Ad Events
         */
        private const val EVENT_AD_LOAD_FAIL = "c_ad_loadfail"
        private const val EVENT_AD_LOAD_FINISH = "c_ad_loadfinish"
        private const val EVENT_AD_REQUEST = "c_ad_request"
        private const val EVENT_AD_OPPORTUNITY = "c_ad_opportunity"
        private const val EVENT_AD_VIEW = "c_ad_view"
        private const val EVENT_AD_CLICK = "c_ad_click"

        /**
         * The parameter map is passed through unchanged, and the helper adds only the event name.
         */
        fun trackAdLoadFail(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_LOAD_FAIL, eventParamsMap))
        }

        fun trackAdLoadFinish(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_LOAD_FINISH, eventParamsMap))
        }

        fun trackAdRequest(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_REQUEST, eventParamsMap))
        }

        fun trackAdOpportunity(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_OPPORTUNITY, eventParamsMap))
        }

        fun trackAdView(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_VIEW, eventParamsMap))
        }

        /**
         * The click helper follows the same pattern, so a new event type needs a new constant and
         * a matching helper here.
         */
        fun trackAdClick(
            strategy: AnalyticsStrategy,
            eventParamsMap: Map<String, String>
        ) {
            strategy.track(AnalyticsEvent(EVENT_AD_CLICK, eventParamsMap))
        }

    }
}
