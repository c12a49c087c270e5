/*
 * Holds one lockscreen content entry: display text, image and click targets, timing values, layout
 * choices, tracking data and source flags. Because it extends AdModel, it can be passed anywhere
 * an AdModel is expected. As a data class, its equals, hashCode and copy cover all 26
 * primary-constructor fields, so two entries that differ only in one tracker URL are not equal.
 * The secondary constructor lets callers that hold a backend source build an entry without
 * choosing a layout variant or the cached and fallback flags.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * The primary constructor takes any ContentSourceModel, while the secondary one takes only a
 * BackendSourceModel and always sets both flags to false. Entries marked as cached or fallback
 * must therefore be built with the primary constructor or with copy.
 */
data class ContentItemModel(
    val id: String,
    val title: String,
    val description: String,
    val publisherName: String,
    val imageUrl: String,
    val clickUrl: String,
    val publishTimestamp: Long,
    val category: CategoryModel,
    val expiryInSeconds: Int,
    val layoutItemTypeModel: LayoutItemTypeModel,
    val showOnLockscreen: Boolean,
    val adChoiceConfig: AdChoiceConfigModel,
    val fetchTimeInSeconds: Long,
    val impressionMetadata: String,
    val layoutVariantType: LayoutItemTypeVariantModel,
    val contentPlacement: String,
    val isAppLink: Boolean,
    val contentSource: ContentSourceModel,
    val isCachedContent: Boolean,
    val isFallbackContent: Boolean,
    val postClickContentType: PostClickContentTypeModel,
    val userAction: UserActionModel,
    val widgetClickUrl: String,
    val impressionTrackerUrlsList: List<String>,
    val screenItem: ScreenItemModel,
    val connectionType: ConnectionTypeModel
) :
    AdModel() {

    /**
     * Constructor without [layoutVariantType], which defaults to [LayoutItemTypeVariantModel.LayoutA];
     * the cached and fallback flags default to false.
     */
    constructor(
        id: String,
        title: String,
        description: String,
        publisherName: String,
        imageUrl: String,
        clickUrl: String,
        publishTimestamp: Long,
        category: CategoryModel,
        expiryInSeconds: Int,
        layoutItemTypeModel: LayoutItemTypeModel,
        showOnLockscreen: Boolean,
        adChoiceConfig: AdChoiceConfigModel,
        fetchTimeInSeconds: Long,
        impressionMetadata: String,
        contentPlacement: String,
        isAppLink: Boolean,
        contentSource: BackendSourceModel,
        postClickContentType: PostClickContentTypeModel,
        userAction: UserActionModel,
        widgetClickUrl: String,
        impressionTrackerUrlsList: List<String>,
        screenItem: ScreenItemModel,
        connectionType: ConnectionTypeModel,
    ) : this(
        id,
        title,
        description,
        publisherName,
        imageUrl,
        clickUrl,
        publishTimestamp,
        category,
        expiryInSeconds,
        layoutItemTypeModel,
        showOnLockscreen,
        adChoiceConfig,
        fetchTimeInSeconds,
        impressionMetadata,
        LayoutItemTypeVariantModel.LayoutA,
        contentPlacement,
        isAppLink,
        contentSource,
        false,
        false,
        postClickContentType,
        userAction,
        widgetClickUrl,
        impressionTrackerUrlsList,
        screenItem,
        connectionType,
    )
}
