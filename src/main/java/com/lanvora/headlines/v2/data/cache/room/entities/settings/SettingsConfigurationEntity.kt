/*
 * Room table row for one settings configuration keyed by an integer id, combining link items with
 * headline-toggle and privacy settings configs; both privacy fields may be null.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SettingsConfigurationEntity(
    @PrimaryKey
    val id: Int,

    @Embedded
    val headlineToggleItem: LinkItemEntity,

    @Embedded
    val privacySettingsItem: LinkItemEntity?,

    @ColumnInfo
    val linkItems: List<LinkItemEntity>,

    @Embedded
    val headlinesToggleConfig: HeadlinesToggleConfigEntity,

    @Embedded
    val privacySettingsConfig: PrivacySettingsConfigEntity?
)
