/*
 * Room row for one screen, linked to its screen set through screenSetId, with the layout's fields
 * stored as columns of this same table.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenEntity(
    @PrimaryKey val screenId: Int = 0,
    @ColumnInfo val screenSetId: Int = 0,
    @Embedded val layoutEntity: LayoutEntity,
    @ColumnInfo val isSeen: Boolean = false,
    @ColumnInfo val isContentFetched: Boolean = false,
) {
    companion object {
        /**
         * Copies every field of the given entity and replaces only screenSetId, so screenId, and
         * with it the primary key, stays the same.
         */
        fun withScreenSetId(
            entity: ScreenEntity,
            screenSetId: Int
        ) = ScreenEntity(
            screenId = entity.screenId, screenSetId = screenSetId, layoutEntity = entity.layoutEntity,
            isSeen = entity.isSeen, isContentFetched = entity.isContentFetched
        )
    }
}
