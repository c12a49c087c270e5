/*
 * Both methods hand straight through to the DAO without any transformation, caching or clock, so
 * storage behaviour is wholly the DAO's.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

/** The cache over SettingsConfigurationDao: the settings configuration the backend last sent. */
class CacheSettingsConfigurationDataSource(private val settingsConfigurationDao: SettingsConfigurationDao) {
    /**
     * Nothing is cleared first, unlike the chips and topics data sources, which replace all rows.
     */
    suspend fun saveSettingsConfiguration(entity: SettingsConfigurationEntity) = settingsConfigurationDao.insert(entity)

    /**
     * The result is nullable, so callers must cope with no stored configuration.
     */
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? = settingsConfigurationDao.getSettingsConfiguration()
}
