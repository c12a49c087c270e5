package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/** The cached content items; an item is live until its fetch time plus expiry (epoch seconds). */
class CacheContentItemDataSource(
    private val contentItemsDao: ContentItemsDao,
    private val timeUtil: TimeUtil,
) {
    suspend fun insertAll(contentItems: ArrayList<ContentItemEntity>) = contentItemsDao.insertAll(contentItems)

    /** Takes the next live, unseen item of the source and layout type; it is stored as seen. */
    suspend fun getNextContentItem(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? =
        contentItemsDao.updateContentItems(source, layoutItemType, timeUtil.currentTimeSeconds)

    suspend fun getUnseenCount(layoutItemType: LayoutItemTypeEntity): Int =
        contentItemsDao.countUnseenByLayoutType(layoutItemType, timeUtil.currentTimeSeconds) ?: 0

    suspend fun deleteExpiredContent() = contentItemsDao.deleteExpiredContent(timeUtil.currentTimeSeconds)

    suspend fun clear() = contentItemsDao.deleteAll()
}
