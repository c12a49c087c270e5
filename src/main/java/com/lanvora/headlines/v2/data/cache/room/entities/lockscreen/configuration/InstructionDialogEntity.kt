/*
 * Stores an instruction dialog's image, title, text lines and two action buttons as one Room row,
 * which Gson can also fill from JSON.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

@Entity
data class InstructionDialogEntity(
    @SerializedName("id")
    @ColumnInfo
    val id: String,
    @SerializedName("imageUrl")
    @ColumnInfo
    val imageUrl: String,
    @SerializedName("title")
    @ColumnInfo
    val title: String,
    @SerializedName("description")
    @ColumnInfo
    val description: List<String>,
    @SerializedName("descriptionItems")
    @ColumnInfo
    val descriptionItems: List<String>,
    @SerializedName("actionButtonLeft")
    @Embedded
    val actionButtonLeft: ActionButtonEntity,
    @SerializedName("actionButtonRight")
    @Embedded
    val actionButtonRight: ActionButtonEntity
)
