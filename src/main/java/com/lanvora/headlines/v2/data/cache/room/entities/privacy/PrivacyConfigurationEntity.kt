package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.Embedded
import androidx.room.Entity

/** The privacy configuration; its three state_suppression_* columns together are the key. */
@Entity(tableName = "privacy_configuration")
data class PrivacyConfigurationEntity(
    @Embedded val stateSuppression: StateSuppressionEntity
)
