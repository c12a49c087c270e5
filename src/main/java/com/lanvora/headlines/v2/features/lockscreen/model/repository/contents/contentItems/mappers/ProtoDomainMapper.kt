/*
 * Converts a backend proto content item into the domain model used by the lockscreen. Plain proto
 * fields are copied one to one, and the nested category, ad choice config and backend source
 * messages are wrapped in their own model classes. Enum fields are translated through explicit
 * when branches, so a proto value without its own branch falls back to a default model value
 * instead of failing the mapping. The proto field taboolaWidgetClickTemplateUrl is carried over
 * under the model name widgetClickUrl. The entity mapper repeats the same field choices, so the
 * cached and domain forms match apart from the caller-supplied fields.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * Screen item, placement, user action and connection type are not in the proto, so the caller
 * supplies them. A null contentPlacement is kept as an empty placement. fetchTimeInSeconds
 * is stamped from timeUtil at mapping time, not read from the proto, so remapping the same item
 * gives a new value.
 */
fun ContentItem.toContentItemModel(
    screenItem: ScreenItemModel,
    timeUtil: TimeUtil,
    contentPlacement: String?,
    userAction: UserActionModel,
    connectionType: ConnectionTypeModel,
): ContentItemModel =
    ContentItemModel(
        id = id,
        title = title,
        description = description,
        publisherName = publisherName,
        imageUrl = imageUrl,
        clickUrl = clickUrl,
        publishTimestamp = publishTimestamp,
        category =
            CategoryModel(
                category.name,
                category.imageUrl,
                category.colourHexCode,
            ),
        expiryInSeconds = expiryInSeconds,
        layoutItemTypeModel =
            when (layoutItemType) {
                // Only these four layout types keep their identity. Any other proto value,
                // including one this app does not know, becomes INVALID rather than throwing. For
                // example, an item whose layoutItemType matches none of these branches still maps,
                // but carries LayoutItemTypeModel.INVALID.
                LayoutItemType.MPU -> LayoutItemTypeModel.MPU
                LayoutItemType.BANNER -> LayoutItemTypeModel.BANNER
                LayoutItemType.CUSTOM_BANNER -> LayoutItemTypeModel.CUSTOM_BANNER
                LayoutItemType.DOUBLE_CARD -> LayoutItemTypeModel.DOUBLE_CARD
                else -> LayoutItemTypeModel.INVALID
            },
        showOnLockscreen = showOnLockscreen,
        adChoiceConfig =
            AdChoiceConfigModel(
                url = adChoiceConfig.adChoiceUrl,
                showOnLockscreen = adChoiceConfig.showOnLockscreen,
            ),
        fetchTimeInSeconds = timeUtil.currentTimeSeconds,
        impressionMetadata = impressionMetadata,
        contentPlacement = contentPlacement.orEmpty(),
        isAppLink = isAppLink,
        contentSource =
            BackendSourceModel(
                sourceName = backendSource.sourceName,
                isSponsored = backendSource.isSponsored,
            ),
        postClickContentType =
            when (postClickContentType) {
                // Text and video are the only post-click types recognised here. Every other proto
                // value maps to UNSPECIFIED, so an unknown type still yields a model. These
                // branches mirror the entity mapper's, and changing one without the other would
                // make cached and domain items disagree.
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeModel.TEXT
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeModel.VIDEO
                else -> PostClickContentTypeModel.UNSPECIFIED
            },
        userAction = userAction,
        widgetClickUrl = taboolaWidgetClickTemplateUrl,
        impressionTrackerUrlsList = impressionTrackerUrlsList,
        screenItem = screenItem,
        connectionType = connectionType,
    )
