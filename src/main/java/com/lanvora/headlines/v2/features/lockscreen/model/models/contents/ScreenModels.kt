package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** Placement ids a directive loads from. */
data class PlacementBasedModel(val placements: List<String>) {
    val placementIds: List<String>
        get() = placements
}

/** One slot of a screen: its item type and the directives tried in order. */
data class ScreenItemModel(
    val layoutItemType: LayoutItemTypeModel,
    val contentDirectives: List<ContentDirectiveModel>
)

/** The default lock screen's two slots. */
data class DefaultLayoutModel(val mpuLayout: ScreenItemModel, val bannerLayout: ScreenItemModel)

data class LayoutModel(val defaultLayout: DefaultLayoutModel, val carouselLayout: CarouselLayoutModel)

/** A cached screen of a screen set. */
data class ScreenModel(
    val screenId: Int,
    val screenSetId: Int,
    val layout: LayoutModel,
    val userAction: UserActionModel,
    val isSeen: Boolean,
    val isContentFetched: Boolean
) {
    /** Slots of the default layout whose directives name an ad SDK. */
    val adCount: Int
        get() = listOf(layout.defaultLayout.mpuLayout, layout.defaultLayout.bannerLayout)
            .count { item -> item.contentDirectives.any { it.isAdSdkSource } }
}

data class ScreenSetModel(
    val id: Int,
    val userAction: UserActionModel,
    val screens: List<ScreenModel>,
    val adConfig: AdConfigModel,
    val expiryInSeconds: Int,
    val isSeen: Boolean,
    val fetchTimeInSeconds: Long
)

/** At most count ads of a source per period (seconds). */
data class AdFrequencyCappingModel(val count: Int, val period: Int)

/** Base of everything a lock-screen slot can show. */
abstract class AdModel
