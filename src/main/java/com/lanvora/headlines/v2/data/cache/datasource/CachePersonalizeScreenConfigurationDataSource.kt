/*
 * Saves and reads the customize-topics screen configuration through its DAO, one nullable entity
 * at a time.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

/** The cached customize-topics screen configuration. */
class CachePersonalizeScreenConfigurationDataSource(private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao) {
    /**
     * The entity is handed to the DAO's insert as given.
     */
    suspend fun saveConfiguration(configuration: PersonalizeScreenConfigurationEntity) =
        personalizeScreenConfigurationDao.insert(configuration)

    /**
     * The result is nullable, so callers must handle the case where no configuration is stored
     * yet.
     */
    suspend fun getConfiguration(): PersonalizeScreenConfigurationEntity? = personalizeScreenConfigurationDao.getConfiguration()
}
