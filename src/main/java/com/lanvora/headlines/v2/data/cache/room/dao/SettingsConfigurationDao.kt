package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import kotlinx.coroutines.flow.Flow

/** The settings configuration, one row of settings_configuration. */
interface SettingsConfigurationDao {
    suspend fun insert(settingsConfiguration: SettingsConfigurationEntity)

    suspend fun getConfiguration(): SettingsConfigurationEntity?

    fun observeConfiguration(): Flow<SettingsConfigurationEntity?>

    suspend fun clearAll()
}
