/*
 * Groups privacy settings: two link items, the delete-my-data dialog and optional extra links.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * linkItems may be null, which differs from an empty list.
 */
data class PrivacySettingsConfigEntity(
    @Embedded val privacySettingsItem: LinkItemEntity,
    @Embedded val deleteMyDataItem: LinkItemEntity,
    @Embedded val deleteMyDataDialogConfig: DialogConfigEntity,
    @ColumnInfo val linkItems: List<LinkItemEntity>?
)
