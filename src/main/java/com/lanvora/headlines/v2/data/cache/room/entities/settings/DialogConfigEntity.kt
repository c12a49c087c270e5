/*
 * Stores one dialog's content as a Room entity: an icon URL, a title, description lines, two
 * embedded action buttons and a checkbox label.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

/**
 * Only checkboxDisplayLabel is nullable here; the embedded buttons' fields become columns of this
 * row.
 */
@Entity
data class DialogConfigEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val iconUrl: String,
    @ColumnInfo val title: String,
    @ColumnInfo val descriptions: List<String>,
    @Embedded val actionButtonLeft: ActionButtonEntity,
    @Embedded val actionButtonRight: ActionButtonEntity,
    @ColumnInfo val checkboxDisplayLabel: String?
)
