package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

/** Table settings_configuration: the one settings configuration the backend last sent. */
interface SettingsConfigurationDao {
    suspend fun insert(entity: SettingsConfigurationEntity)

    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity?
}
