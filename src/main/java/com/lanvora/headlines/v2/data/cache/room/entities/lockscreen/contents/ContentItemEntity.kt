/*
 * Maps one stored content item to a Room table row. Text, URLs, timestamps and flags sit in their
 * own columns, while category and ad-choice config are embedded objects. A companion helper
 * rebuilds an item with a new seen flag, and because the copy keeps the id, writing it back
 * addresses the original row. Room can store the list of tracker URLs and the other non-primitive
 * typed columns only through type converters.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is keyed by id, so storing an item whose id already exists targets the same row.
 * Category and ad-choice config are flattened into this table's own columns, under the category_
 * and ad_choice_ prefixes.
 */
@Entity
data class ContentItemEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val description: String,
    @ColumnInfo
    val imageUrl: String,
    @ColumnInfo
    val clickUrl: String,
    @ColumnInfo
    val publishTimestamp: Long,
    @Embedded(prefix = "category_")
    val category: CategoryEntity,
    @ColumnInfo
    val expiryInSeconds: Int,
    @ColumnInfo
    val publisherName: String,
    @ColumnInfo
    val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo
    val showOnLockscreen: Boolean,
    @Embedded(prefix = "ad_choice_")
    val adChoiceConfig: AdChoiceConfigEntity,
    @ColumnInfo
    val fetchTimeInSeconds: Long,
    @ColumnInfo
    val isSeen: Boolean,
    @ColumnInfo
    val impressionMetadata: String,
    @ColumnInfo
    val isAppLink: Boolean,
    @ColumnInfo
    val backendSource: BackendSourceEntity,
    @ColumnInfo
    val postClickContentType: PostClickContentTypeEntity,
    @ColumnInfo
    val widgetClickUrl: String,
    @ColumnInfo
    val impressionTrackerUrlsList: List<String>,
) {
    companion object {
        // Returns a copy of the entity with only the seen flag replaced.
        @JvmStatic
        fun copyWithIsSeen(entity: ContentItemEntity, isSeen: Boolean): ContentItemEntity {
            // Every constructor argument is named and has no default, so a field added to the
            // class fails to compile here until it is passed through. The result matches the data
            // class copy(isSeen = isSeen).
            return ContentItemEntity(
                id = entity.id,
                title = entity.title,
                description = entity.description,
                imageUrl = entity.imageUrl,
                clickUrl = entity.clickUrl,
                publishTimestamp = entity.publishTimestamp,
                category = entity.category,
                expiryInSeconds = entity.expiryInSeconds,
                publisherName = entity.publisherName,
                layoutItemType = entity.layoutItemType,
                showOnLockscreen = entity.showOnLockscreen,
                adChoiceConfig = entity.adChoiceConfig,
                fetchTimeInSeconds = entity.fetchTimeInSeconds,
                isSeen = isSeen,
                impressionMetadata = entity.impressionMetadata,
                isAppLink = entity.isAppLink,
                backendSource = entity.backendSource,
                postClickContentType = entity.postClickContentType,
                widgetClickUrl = entity.widgetClickUrl,
                impressionTrackerUrlsList = entity.impressionTrackerUrlsList,
            )
        }
    }
}
