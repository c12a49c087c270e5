/*
 * Saves, reads and clears the privacy configuration through its DAO.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

/** The cached privacy configuration (state suppression: do-not-sell, its expiry and region). */
class CachePrivacyConfigurationDataSource(private val privacyConfigurationDao: PrivacyConfigurationDao) {
    /**
     * Saving goes through the DAO's replace, not through insert as the other configuration caches
     * do.
     */
    suspend fun saveConfiguration(configuration: PrivacyConfigurationEntity) = privacyConfigurationDao.replace(configuration)

    /**
     * The result is nullable, so callers must handle the case where nothing is stored.
     */
    suspend fun getConfiguration(): PrivacyConfigurationEntity? = privacyConfigurationDao.getConfiguration()

    suspend fun clear() = privacyConfigurationDao.clearAll()
}
