/*
 * Holds offboarding screen text, two button captions, an embedded comment input and a list of
 * reason strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OffboardingConfigEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val title: String,
    @ColumnInfo val description: String,
    @ColumnInfo val cancelButtonText: String,
    @ColumnInfo val disableButtonText: String,
    @Embedded val additionalComments: AdditionalCommentsInputEntity,
    @ColumnInfo val reasons: List<String>
)
