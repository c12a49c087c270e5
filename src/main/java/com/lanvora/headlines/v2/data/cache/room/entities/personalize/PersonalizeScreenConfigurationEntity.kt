package com.lanvora.headlines.v2.data.cache.room.entities.personalize

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

/** The personalize screen, one row of personalize_screen_configuration. */
@Entity(tableName = "personalize_screen_configuration")
data class PersonalizeScreenConfigurationEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
    val minimumTopicsSelected: Int,
    @Embedded val actionButton: ActionButtonEntity
)
