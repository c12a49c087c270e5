/*
 * Reports lockscreen chip activity. Impressions and clicks go to the injected AnalyticsStrategy as
 * events with a fixed screen and source, while trackChipClickUrl picks a widget click URL from the
 * current content types, fills its placeholders and fires it through UrlEventTracker. Impression
 * and click share one parameter shape built from the ChipModel, with getTarget setting the target
 * field. The content request and load-fail methods send only screen and source. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import java.net.URLEncoder
import timber.log.Timber

class ChipsEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val urlEventTracker: UrlEventTracker,
    private val timeUtil: TimeUtil,
) {
    companion object {
        // Event Names
        const val CHIP_IMPRESSION = "c_dynamic_item_view"
        const val CHIP_CLICK = "c_dynamic_item_click"
        /**
         * Same event name as ContentEventTracker.EVENT_CONTENT_REQUEST, and CHIP_IMPRESSION and
         * CHIP_CLICK match its dynamic item view and click names, so both trackers feed the same
         * analytics events.
         */
        const val CONTENT_REQUEST = "c_content_request"
        const val CONTENT_LOAD_FAIL = "c_content_loadfail"

        // Common
        const val SCREEN_HOME = "home"
        const val TABOOLA_VERTICAL = "taboola_vertical"

        // Target types
        const val TARGET_WEB_VIEW = "web_view"
        const val TARGET_BROWSER = "browser"
    }

    /**
     * Sends exactly the parameters of trackChipClick and differs only in event name; index goes
     * out as its decimal string, so 3 becomes "3".
     */
    fun trackChipImpression(
        chipModel: ChipModel,
        index: Int,
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = CHIP_IMPRESSION,
                params =
                    mapOf(
                        "screen" to SCREEN_HOME,
                        "source" to TABOOLA_VERTICAL,
                        "category_id" to chipModel.categoryId,
                        "path" to uriUtil.getPath(chipModel.url),
                        "host" to uriUtil.getHost(chipModel.url),
                        "index" to index.toString(),
                        "target" to getTarget(chipModel),
                    ),
            ),
        )
    }

    fun trackChipClick(
        chipModel: ChipModel,
        index: Int,
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = CHIP_CLICK,
                params =
                    mapOf(
                        "screen" to SCREEN_HOME,
                        "source" to TABOOLA_VERTICAL,
                        "category_id" to chipModel.categoryId,
                        "path" to uriUtil.getPath(chipModel.url),
                        "host" to uriUtil.getHost(chipModel.url),
                        "index" to index.toString(),
                        "target" to getTarget(chipModel),
                    ),
            ),
        )
    }

    fun trackChipClickUrl(
        type: ContentType?,
        bannerType: ContentType?,
        position: Int,
        chipModel: ChipModel,
    ) {
        // Branch order sets priority: an Article in either slot beats any Sponsored item, and
        // within each kind the MPU type is checked before the banner, so type Sponsored with
        // bannerType Article tracks the banner URL. Once a branch matches, later branches are
        // never consulted.
        val urlToTrack =
            when {
                type is ContentType.Article -> {
                    Timber.d("Tracking URL for MPU - Article")
                    type.item.widgetClickUrl
                }
                bannerType is ContentType.Article -> {
                    Timber.d("Tracking URL for Banner - Article")
                    bannerType.item.widgetClickUrl
                }
                type is ContentType.Sponsored -> {
                    Timber.d("Tracking URL for MPU - Sponsored")
                    type.item.widgetClickUrl
                }
                bannerType is ContentType.Sponsored -> {
                    Timber.d("Tracking URL for Banner - Sponsored")
                    bannerType.item.widgetClickUrl
                }
                else -> {
                    null
                }
            }

        urlToTrack?.let {
            // One timestamp fills both the timestamp and interaction_id placeholders, so both
            // carry the same millisecond value.
            val timestamp = timeUtil.currentTimeMillis.toString()
            val widgetName = chipModel.categoryId
            // The placeholders are percent-encoded $name$ tokens, so they only match URLs whose
            // dollar signs are already encoded. Only the category id is URL-encoded, as UTF-8 with
            // spaces becoming '+', because position and timestamp are plain digits. With position
            // 2 and categoryId "top news", %24screen_index%24 becomes 2 and %24widget_name%24
            // becomes top+news.
            val urlWithReplacements =
                it
                    .replace("%24widget_name%24", URLEncoder.encode(widgetName, "UTF-8"))
                    .replace("%24screen_index%24", position.toString())
                    .replace("%24timestamp%24", timestamp)
                    .replace("%24interaction_id%24", timestamp)
            urlEventTracker.trackAllUrls(listOf(urlWithReplacements))
            Timber.d("Tracking Chip Item Click for Taboola, url is $urlWithReplacements")
        } ?: Timber.d("No Taboola article or sponsored to track chip item click")
    }

    /**
     * Track when user attempts to fetch Taboola content
     */
    fun trackContentRequest() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = CONTENT_REQUEST,
                params =
                    mapOf(
                        "screen" to SCREEN_HOME,
                        "source" to TABOOLA_VERTICAL,
                    ),
            ),
        )
    }

    /**
     * Track when user attempts to fetch Taboola content but it failed
     */
    fun trackContentLoadFail() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = CONTENT_LOAD_FAIL,
                params =
                    mapOf(
                        "screen" to SCREEN_HOME,
                        "source" to TABOOLA_VERTICAL,
                    ),
            ),
        )
    }

    /**
     * Chips flagged isWebView report web_view; every other chip reports browser.
     */
    private fun getTarget(chipModel: ChipModel): String =
        if (chipModel.isWebView) {
            TARGET_WEB_VIEW
        } else {
            TARGET_BROWSER
        }
}
