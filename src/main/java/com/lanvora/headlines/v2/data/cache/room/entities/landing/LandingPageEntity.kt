package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The landing page, one row of landing_configuration; items are kept as JSON in list_item. */
@Entity(tableName = "landing_configuration")
data class LandingPageEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo val headerDescription: String,
    @ColumnInfo val headerImageUrl: String,
    @ColumnInfo val items: List<ListItemEntity>,
    @ColumnInfo val videoUrl: String,
    @ColumnInfo val backgroundAnimationUrl: String,
    @ColumnInfo val foregroundAnimationUrl: String,
    @Embedded val textAnimation: TextAnimationEntity?,
    @ColumnInfo val footerDescription: String
)
