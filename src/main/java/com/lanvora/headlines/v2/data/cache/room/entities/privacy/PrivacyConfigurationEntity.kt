package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The privacy configuration; its three state_suppression_* columns together are the key. */
@Entity(tableName = "privacy_configuration")
data class PrivacyConfigurationEntity(
    @PrimaryKey @Embedded val stateSuppression: StateSuppressionEntity
)
