/*
 * Saves and reads the lock-screen configuration through its DAO, either once or as a stream.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import kotlinx.coroutines.flow.Flow

/** The cached lock-screen configuration. */
class CacheLockscreenConfigurationDataSource(
    private val lockscreenConfigurationDao: LockscreenConfigurationDao,
    private val context: Context,
) {
    suspend fun saveConfiguration(configuration: LockscreenConfigurationEntity) =
        lockscreenConfigurationDao.insert(configuration)

    /**
     * The result is nullable, so callers must handle the case where no configuration is stored.
     */
    suspend fun getConfiguration(): LockscreenConfigurationEntity? = lockscreenConfigurationDao.getConfiguration()

    /**
     * A stream from the DAO for callers that keep collecting, unlike the single read above.
     */
    fun observeConfiguration(): Flow<LockscreenConfigurationEntity?> = lockscreenConfigurationDao.observeConfiguration()
}
