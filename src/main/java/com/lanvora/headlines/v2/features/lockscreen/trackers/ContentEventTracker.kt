/*
 * Builds and sends analytics events for lockscreen content items. buildContentEventParams turns a
 * ContentItemModel into the shared string map, and the log methods and companion helpers add
 * event-specific fields before calling AnalyticsStrategy.track. The companion helpers take the
 * tracker as an argument so they can reach its private strategy, while logContentEvent and
 * logContentEventWithLayout send through whatever strategy the caller passes in. Read success and
 * fail events use a smaller map of screen, layout type and content source name. Apart from the
 * injected strategy and UriUtil, no state is held.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * Tracker for native/browser content model
 */
internal class ContentEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
) {
    companion object {
        // Event Names - used for analytics tracking
        const val EVENT_CONTENT_IMPRESSION = "c_content_impression"
        const val EVENT_CONTENT_CLICK = "c_content_click"
        const val EVENT_CONTENT_REQUEST = "c_content_request"
        /**
         * The load-finish helper sends the full buildContentEventParams map under this name, so it
         * carries the same fields as item impressions and clicks.
         */
        const val EVENT_DYNAMIC_ITEM_LOAD_FINISH = "c_dynamic_item_loadfinish"
        const val EVENT_DYNAMIC_ITEM_LOAD_FAIL = "c_dynamic_item_loadfail"
        const val EVENT_DYNAMIC_ITEM_REQUEST = "c_dynamic_item_request"
        const val EVENT_DYNAMIC_ITEM_VIEW = "c_dynamic_item_view"
        const val EVENT_DYNAMIC_ITEM_CLICK = "c_dynamic_item_click"
        /**
         * Fixed app_error text of the load-fail helper, which also always sends cache as "false",
         * an empty index when none is given, and isTaboola as is_fallback.
         */
        const val DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE = "Failed to find matching cached content"
        private const val EVENT_CONTENT_ITEM_READ_SUCCESS = "c_content_item_read_success"
        private const val EVENT_CONTENT_ITEM_READ_FAIL = "c_content_item_read_fail"

        // Common Event Parameter Values
        private const val SCREEN = "home"

        // Helper functions for common tracking patterns
        // Track dynamic item load fail
        fun trackDynamicItemLoadFail(
            tracker: ContentEventTracker,
            type: LayoutItemTypeModel,
            index: Int?,
            isTaboola: Boolean,
        ) = tracker.firebaseAnalyticsStrategy.track(
            event =
                AnalyticsEvent(
                    name = EVENT_DYNAMIC_ITEM_LOAD_FAIL,
                    params =
                        mapOf(
                            "screen" to SCREEN,
                            "type" to type.name,
                            "app_error" to DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE,
                            "index" to (index?.toString() ?: ""),
                            "cache" to false.toString(),
                            "is_fallback" to isTaboola.toString(),
                        ),
                ),
        )

        // Track dynamic item load success
        fun trackDynamicItemLoadFinish(
            tracker: ContentEventTracker,
            contentItem: ContentItemModel,
            index: Int?,
        ) = tracker.firebaseAnalyticsStrategy.track(
            event =
                AnalyticsEvent(
                    name = EVENT_DYNAMIC_ITEM_LOAD_FINISH,
                    params = tracker.buildContentEventParams(contentItem, index),
                ),
        )

        private fun buildReadEventParams(
            directive: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel,
        ): Map<String, String> {
            // A backend source reports its sourceName and a frontend source its name. The when has
            // no else because, as a Kotlin when expression, it must be exhaustive, so these two
            // kinds cover every contentSource.
            val source =
                when (directive.contentSource) {
                    is BackendSourceModel -> (directive.contentSource as BackendSourceModel).sourceName
                    is FrontendSourceModel -> (directive.contentSource as FrontendSourceModel).name
                }
            return mapOf(
                "screen" to SCREEN,
                "type" to layoutItemType.name,
                "source" to source,
            )
        }

        /**
         * Read fail and read success send identical parameters and differ only in event name.
         */
        fun trackItemReadFail(
            tracker: ContentEventTracker,
            contentDirective: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel,
        ) = tracker.firebaseAnalyticsStrategy.track(
            event =
                AnalyticsEvent(
                    name = EVENT_CONTENT_ITEM_READ_FAIL,
                    params =
                        buildReadEventParams(
                            contentDirective,
                            layoutItemType,
                        ),
                ),
        )

        fun trackItemReadSuccess(
            tracker: ContentEventTracker,
            contentDirective: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel,
        ) = tracker.firebaseAnalyticsStrategy.track(
            event =
                AnalyticsEvent(
                    name = EVENT_CONTENT_ITEM_READ_SUCCESS,
                    params =
                        buildReadEventParams(
                            contentDirective,
                            layoutItemType,
                        ),
                ),
        )
    }

    // Build common content event parameters
    internal fun buildContentEventParams(
        contentItem: ContentItemModel,
        index: Int?,
    ): Map<String, String> {
        // An app link reports applink even when showOnLockscreen is true; otherwise
        // showOnLockscreen picks web_view and its absence browser. The else branch is never
        // reached, because the two showOnLockscreen checks cover both values.
        val target =
            when {
                contentItem.isAppLink -> "applink"
                contentItem.showOnLockscreen -> "web_view"
                !contentItem.showOnLockscreen -> "browser"
                else -> throw NoWhenBranchMatchedException()
            }
        // Every value is a string: category, source, layout type, content type and user action are
        // sent by their name property, flags by toString, and index 0 becomes "0" while a null
        // index becomes "".
        return mapOf(
            "title" to contentItem.title,
            "publisher" to (contentItem.publisherName),
            "source" to contentItem.contentSource.name,
            "path" to uriUtil.getPath(contentItem.clickUrl),
            "host" to uriUtil.getHost(contentItem.clickUrl),
            "category_id" to (contentItem.category.name),
            "target" to target,
            "type" to contentItem.layoutItemTypeModel.name,
            "id" to contentItem.id,
            "placement_id" to (contentItem.contentPlacement),
            "index" to (index?.toString() ?: ""),
            "cache" to contentItem.isCachedContent.toString(),
            "is_fallback" to contentItem.isFallbackContent.toString(),
            "content_type" to contentItem.postClickContentType.name,
            "content_position" to contentItem.userAction.name,
        )
    }

    /**
     * Adds metadata and layout_id on top of the shared map. Because Map plus lets the right side
     * win on equal keys, these two would override any same-named base key, though the base map has
     * neither.
     */
    fun logContentEventWithLayout(
        eventName: String,
        contentItem: ContentItemModel,
        strategy: AnalyticsStrategy,
        index: Int?,
    ) {
        val baseParams = buildContentEventParams(contentItem, index)
        val metadataParams =
            mapOf(
                "metadata" to contentItem.impressionMetadata,
                "layout_id" to contentItem.layoutVariantType.type,
            )

        strategy.track(
            AnalyticsEvent(
                name = eventName,
                params = baseParams + metadataParams,
            ),
        )
    }

    /**
     * Like logContentEventWithLayout but adds only metadata, appended as a single pair to the base
     * map.
     */
    fun logContentEvent(
        eventName: String,
        model: ContentItemModel,
        strategy: AnalyticsStrategy,
        index: Int?,
    ) {
        val baseParams =
            buildContentEventParams(
                contentItem = model,
                index = index,
            )
        val metadataParams =
            ("metadata" to model.impressionMetadata)
        strategy.track(
            AnalyticsEvent(
                name = eventName,
                params = baseParams + metadataParams,
            ),
        )
    }
}
