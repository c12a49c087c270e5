/*
 * Requests one ad from the valuation engine for a slot's directive and turns the reply into a
 * lock-screen ad item. getAd first checks ad permission and network. It then times the request
 * with a performance trace on the first placement and keeps only a successful GetAdResponse.
 * Non-empty markup becomes a markup item sized by layout. Otherwise the reply's content item
 * becomes a native ad item, and a reply with neither gives null.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine

import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.proto.GetAdResponse
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.EventTrackersModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel

/**
 * The valuation engine's ad for a slot's placement: markup drawn in an MRAID view when the engine
 * sends markup, else a native ad drawn by the app's own views. Nothing when ads are not allowed,
 * the device is offline or the engine has no ad.
 */
class ValuationEngineRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteAdsDataSource: RemoteAdsDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
    private val configuration: HeadlinesRemoteConfig,
    private val firebasePerformanceTraces: FirebasePerformanceTraces,
) {
    suspend fun getAd(screenItem: ScreenItemModel, directive: ContentDirectiveModel): AdContentItemModel? {
        // Both checks come before the trace, so a refused or offline call records nothing.
        if (!cacheSessionDataSource.isAdsAllowed() || !connectionTypeUtil.isNetworkAvailable()) return null
        firebasePerformanceTraces.startTrace(TRACE, directive.firstPlacement)
        val result = remoteAdsDataSource.getAd(directive.firstPlacement, connectionTypeUtil.getConnectionType().name)
        // Any non-success result is reported as failed. A success that holds no usable ad still
        // counts as a success, because the reply is read only after the trace stops.
        firebasePerformanceTraces.stopTrace(TRACE, result !is NetworkResult.Success)
        // A success whose data is not a GetAdResponse also ends with null.
        val response = (result as? NetworkResult.Success)?.data as? GetAdResponse ?: return null
        // Fallback id made of the placement and the current milliseconds. Markup items always use
        // it; native items use it only when the engine's item id is empty.
        val id = "${directive.firstPlacement}-${timeUtil.currentTimeMillis}"
        // Markup wins whenever it is present, even if the reply also carries a content item.
        if (response.markup.isNotEmpty()) {
            // MPU slots get 300 by 250; every other layout gets 320 by 50.
            val size = if (screenItem.layoutItemType == LayoutItemTypeModel.MPU) MPU_SIZE else BANNER_SIZE
            return MarkupAdContentItemModel(id, screenItem, directive, directive.connectionType, response.markup, size)
        }
        // Protobuf presence check: no markup and no content item means no ad.
        if (!response.hasContentItem()) return null
        val item = response.contentItem
        // The ad type follows the same MPU-or-banner split as the markup size. Impression tracker
        // URLs go both into the native ad and into the event trackers, while the click-tracker
        // lists stay empty.
        return NativeAdContentItemModel(
            id = item.id.ifEmpty { id },
            screenItem = screenItem,
            directive = directive,
            connectionType = directive.connectionType,
            nativeAd = NativeAdModel(
                id = item.id,
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                clickUrl = item.clickUrl,
                callToActionText = item.publisherName,
                logoImageUrl = item.category.imageUrl,
                clickUrls = emptyList(),
                impressionUrls = item.impressionTrackerUrlsList,
                adChoiceConfig = AdChoiceConfigModel(item.adChoiceConfig.adChoiceUrl, item.adChoiceConfig.showOnLockscreen),
                source = SOURCE,
                sponsor = item.publisherName,
            ),
            eventTrackers = EventTrackersModel(item.impressionTrackerUrlsList, emptyList()),
            type = if (screenItem.layoutItemType == LayoutItemTypeModel.MPU) AdTypeModel.MPU_VALUATION_ENGINE else AdTypeModel.BANNER_VALUATION_ENGINE,
        )
    }

    private companion object {
        const val TRACE = "valuation_engine_ad_load"
        const val SOURCE = "valuation_engine"
        val MPU_SIZE = Size(300, 250)
        val BANNER_SIZE = Size(320, 50)
    }
}
