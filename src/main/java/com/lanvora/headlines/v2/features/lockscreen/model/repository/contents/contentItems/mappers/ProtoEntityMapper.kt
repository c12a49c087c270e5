/*
 * Converts a backend proto content item into the Room entity kept in the local content cache.
 * Category and ad choice config are copied into entity classes inline, while layout type and
 * backend source go through shared extension functions from the content mix mappers, so changing
 * those functions also changes what is cached here. The proto field taboolaWidgetClickTemplateUrl
 * is stored as widgetClickUrl, the same renaming the domain mapper uses.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toProtoBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity

/**
 * Builds the cached form of a proto item. Unlike the domain mapping it stores no screen item, user
 * action, connection type or placement. isSeen always starts false here. fetchTimeInSeconds is
 * stamped from timeUtil when the entity is built, not taken from the proto.
 */
fun ContentItem.toContentItemEntity(timeUtil: TimeUtil) =
    ContentItemEntity(
        id = id,
        title = title,
        description = description,
        publisherName = publisherName,
        imageUrl = imageUrl,
        clickUrl = clickUrl,
        publishTimestamp = publishTimestamp,
        category =
            CategoryEntity(
                category.name,
                category.imageUrl,
                category.colourHexCode,
            ),
        expiryInSeconds = expiryInSeconds,
        layoutItemType = layoutItemType.toLayoutItemTypeEntity(),
        showOnLockscreen = showOnLockscreen,
        adChoiceConfig =
            AdChoiceConfigEntity(
                adChoiceUrl = adChoiceConfig.adChoiceUrl,
                showOnLockscreen = adChoiceConfig.showOnLockscreen,
            ),
        fetchTimeInSeconds = timeUtil.currentTimeSeconds,
        isSeen = false,
        impressionMetadata = impressionMetadata,
        isAppLink = isAppLink,
        backendSource = backendSource.toProtoBackendSourceEntity(),
        postClickContentType =
            when (postClickContentType) {
                // Only text and video keep their identity, and any other proto value is stored as
                // UNSPECIFIED, so an unknown type is still cached. These branches match the domain
                // mapper's, and the two stay consistent only if both are edited together.
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeEntity.TEXT
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeEntity.VIDEO
                else -> PostClickContentTypeEntity.UNSPECIFIED
            },
        widgetClickUrl = taboolaWidgetClickTemplateUrl,
        impressionTrackerUrlsList = impressionTrackerUrlsList,
    )
