package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/** Cached content items (table content_items). Times are epoch seconds. */
interface ContentItemsDao {
    suspend fun insertAll(contentItems: ArrayList<ContentItemEntity>)

    suspend fun updateContentItem(entity: ContentItemEntity)

    suspend fun deleteExpiredContent(timestamp: Long)

    suspend fun countUnseenByLayoutType(layoutItemType: LayoutItemTypeEntity, timestamp: Long): Int?

    suspend fun countExpiredContent(timestamp: Long): Int?

    suspend fun deleteAll()

    /** The oldest-fetched live, unseen item of the source and layout type, or null. */
    suspend fun queryNextContentItem(
        sourceEntity: BackendSourceEntity,
        layoutItemType: LayoutItemTypeEntity,
        timestamp: Long,
    ): ContentItemEntity?

    suspend fun getNextContentItem(
        sourceEntity: BackendSourceEntity,
        layoutItemType: LayoutItemTypeEntity,
        timestamp: Long,
    ): ContentItemEntity?

    /** Takes the next unseen item of the source and layout type and stores it as seen. */
    suspend fun updateContentItems(
        sourceEntity: BackendSourceEntity,
        layoutItemType: LayoutItemTypeEntity,
        timestamp: Long,
    ): ContentItemEntity? {
        val next = queryNextContentItem(sourceEntity, layoutItemType, timestamp) ?: return null
        updateContentItem(ContentItemEntity.copyWithIsSeen(next, true))
        return next
    }
}
