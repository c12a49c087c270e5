/*
 * Hands out content items for a backend source and slot layout. getNextContentItem serves from an
 * in-memory queue and calls fetch only when that queue is empty. fetch builds a one-directive
 * request, sends it through the NetworkRepository base, and maps each returned item with the slot,
 * placement, user action and connection type.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import javax.inject.Singleton

/**
 * Articles of a backend source for a slot type: fetched a page at a time with the content session's
 * token and handed out one by one, so each screen gets items not shown before.
 */
@Singleton
class ContentItemsRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentItemsDataSource: RemoteContentItemsDataSource,
    private val cacheContentItemDataSource: CacheContentItemDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val configuration: HeadlinesRemoteConfig,
    private val timeUtil: TimeUtil,
) : NetworkRepository<ScreenItem>(cacheSessionDataSource = cacheSessionDataSource) {

    /**
     * One queue per (source name, layout type) pair, living as long as this singleton. Nothing
     * here removes a queue; only its items are taken.
     */
    private val pending = mutableMapOf<Pair<String, LayoutItemTypeModel>, ArrayDeque<ContentItemModel>>()

    /** The next unseen item of the directive's source for the slot; fetched when none is left. */
    suspend fun getNextContentItem(
        screenItem: ScreenItemModel,
        directive: ContentDirectiveModel,
        userAction: UserActionModel,
    ): ContentItemModel? {
        // Directives without a backend source get null at once, with no queue and no request.
        val source = directive.contentSource as? BackendSourceModel ?: return null
        // The same source feeds separate queues per slot type, so ("x", MPU) and ("x", BANNER)
        // never share items.
        val key = source.sourceName to screenItem.layoutItemType
        val queue = pending.getOrPut(key) { ArrayDeque() }
        // A fetch that returns nothing leaves the queue empty, so the next call for the same key
        // tries the network again.
        if (queue.isEmpty()) {
            queue.addAll(fetch(screenItem, directive, userAction))
        }
        // Null when the fetch brought nothing, for example when offline or after a failed request.
        return queue.removeFirstOrNull()
    }

    private suspend fun fetch(
        screenItem: ScreenItemModel,
        directive: ContentDirectiveModel,
        userAction: UserActionModel,
    ): List<ContentItemModel> {
        // Offline means an empty list with no request made, so the slot's walk goes on to its next
        // directive.
        if (!connectionTypeUtil.isNetworkAvailable()) return emptyList()
        // The layout type is converted by ordinal plus one: ordinal 0 becomes proto number 1,
        // ordinal 1 becomes 2, and so on. A number with no proto entry becomes
        // LAYOUT_ITEM_TYPE_INVALID, so this depends on the model enum's order matching the proto
        // numbering.
        val request = ScreenItem.newBuilder()
            .setLayoutItemType(LayoutItemType.forNumber(screenItem.layoutItemType.ordinal + 1) ?: LayoutItemType.LAYOUT_ITEM_TYPE_INVALID)
            .addContentDirectives(ContentDirective.newBuilder().addAllPlacementBasedPlacements(directive))
            .build()
        val result = fetchNetworkResult(remoteContentItemsDataSource, request)
        // Every non-success result, of any kind, collapses to an empty list.
        if (result !is NetworkResult.Success) return emptyList()
        // Every item is tagged with the directive's first placement and its connection type,
        // whichever placement the backend actually used.
        return (result.data as GetContentItemsResponse).contentItemsList.map {
            it.toContentItemModel(screenItem, timeUtil, directive.firstPlacement, userAction, directive.connectionType)
        }
    }

    /**
     * Only the directive's placement-based placements go into the request; its sources and
     * timeouts are not sent.
     */
    private fun ContentDirective.Builder.addAllPlacementBasedPlacements(directive: ContentDirectiveModel) =
        setPlacementBased(ContentDirective.PlacementBased.newBuilder().addAllPlacements(directive.placementBased.placements))
}
