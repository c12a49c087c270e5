/*
 * Describes a comment input's label, placeholder, optional text and maxLength, which
 * OffboardingConfigEntity embeds as flattened columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo

data class AdditionalCommentsInputEntity(
    @ColumnInfo val label: String,
    @ColumnInfo val placeholder: String,
    @ColumnInfo val optionalText: String,
    @ColumnInfo val maxLength: Int
)
