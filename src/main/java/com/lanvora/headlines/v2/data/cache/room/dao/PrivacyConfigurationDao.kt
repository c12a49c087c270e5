package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

/** The privacy configuration, table privacy_configuration (one row is kept). */
interface PrivacyConfigurationDao {
    suspend fun insert(entity: PrivacyConfigurationEntity)

    suspend fun getConfiguration(): PrivacyConfigurationEntity?

    suspend fun clearAll()

    /** All three columns are the key, so a changed configuration would be a second row: the old one goes first. */
    suspend fun replace(entity: PrivacyConfigurationEntity) {
        clearAll()
        insert(entity)
    }
}
