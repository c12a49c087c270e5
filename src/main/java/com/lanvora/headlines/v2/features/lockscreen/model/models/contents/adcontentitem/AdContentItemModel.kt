package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel

/** The slot an ad item fills and the placement ids it loads from. */
data class AdPlacementModel(val layoutItemType: LayoutItemTypeModel, val placementIds: List<String>)

/** The source an SDK ad comes from. */
data class AdSourceModel(val sourceType: ContentSourceModel)

/** Kind of ad view an item is drawn with. */
enum class AdTypeModel { MPU_VALUATION_ENGINE, MPU_VALUATION_ENGINE_CAROUSEL, BANNER_VALUATION_ENGINE, SDK, MARKUP }

/**
 * An ad a lock-screen slot loads from a directive. A fallback item came from the waterfall after
 * another item failed; its ad value is not counted.
 */
abstract class AdContentItemModel : AdModel() {
    abstract val id: String
    abstract val screenItem: ScreenItemModel
    abstract val directive: ContentDirectiveModel
    abstract val connectionType: ConnectionTypeModel
    abstract val isFallbackContent: Boolean
    abstract val isNotificationBased: Boolean

    /** The page an ad click opens, when the item has one. */
    open val url: String
        get() = ""

    val placement: AdPlacementModel
        get() = AdPlacementModel(screenItem.layoutItemType, directive.placementBased.placements)

    val shouldRemoveAdValue: Boolean
        get() = isFallbackContent

    /** Set once the item's load ran past its timeout; a late load or failure is then stale. */
    @Volatile
    var isLoadingTimedOut: Boolean = false
        private set

    fun onLoadingTimedOut() {
        isLoadingTimedOut = true
    }
}

/** An ad loaded by an ad SDK (Google, Nimbus) for a placement; ad is the loaded native ad, if any. */
data class SdkAdContentItemModel(
    override val id: String,
    override val screenItem: ScreenItemModel,
    override val directive: ContentDirectiveModel,
    override val connectionType: ConnectionTypeModel,
    val adSource: AdSourceModel,
    val adUnitId: String,
    val source: String,
    val ad: NativeAd? = null,
    override val isFallbackContent: Boolean = false,
    override val isNotificationBased: Boolean = false,
) : AdContentItemModel()

/** An ad served as markup (valuation engine) drawn in an MRAID web view of adSize. */
data class MarkupAdContentItemModel(
    override val id: String,
    override val screenItem: ScreenItemModel,
    override val directive: ContentDirectiveModel,
    override val connectionType: ConnectionTypeModel,
    val markup: String,
    val adSize: Size,
    override val url: String = "",
    override val isFallbackContent: Boolean = false,
    override val isNotificationBased: Boolean = false,
) : AdContentItemModel()

/** Tracker URLs a native ad pings on impression and click. */
data class EventTrackersModel(val impressionTrackers: List<String>, val clickTrackers: List<String>)

/** A native ad (valuation engine) drawn by the app's own views. */
data class NativeAdContentItemModel(
    override val id: String,
    override val screenItem: ScreenItemModel,
    override val directive: ContentDirectiveModel,
    override val connectionType: ConnectionTypeModel,
    val nativeAd: NativeAdModel,
    val eventTrackers: EventTrackersModel,
    val type: AdTypeModel,
    override val isFallbackContent: Boolean = false,
    override val isNotificationBased: Boolean = false,
) : AdContentItemModel() {
    override val url: String
        get() = nativeAd.clickUrl
}
