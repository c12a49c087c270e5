package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import kotlinx.coroutines.flow.Flow

/** The cached settings configuration: link items, headlines toggle, off-boarding and privacy settings. */
class CacheSettingsConfigurationDataSource(private val settingsConfigurationDao: SettingsConfigurationDao) {
    suspend fun saveConfiguration(configuration: SettingsConfigurationEntity) =
        settingsConfigurationDao.insert(configuration)

    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? = settingsConfigurationDao.getConfiguration()

    fun observeSettingsConfiguration(): Flow<SettingsConfigurationEntity?> = settingsConfigurationDao.observeConfiguration()

    suspend fun clear() = settingsConfigurationDao.clearAll()
}
