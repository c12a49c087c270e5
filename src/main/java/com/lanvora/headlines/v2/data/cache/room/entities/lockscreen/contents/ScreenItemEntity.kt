/*
 * Pairs a layout item type with the content directives that belong to that item.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ScreenItemEntity(
    @ColumnInfo val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo val contentDirectives: List<ContentDirectiveEntity>,
)
