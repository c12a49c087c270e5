/*
 * Declares the lock-screen configuration store: a suspending insert, a one-shot suspending read
 * that may return null, and a Flow that emits the stored row or null.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import kotlinx.coroutines.flow.Flow

/** The lock-screen configuration, one row of lockscreen_configuration. */
interface LockscreenConfigurationDao {
    suspend fun insert(lockscreenConfiguration: LockscreenConfigurationEntity)

    suspend fun getConfiguration(): LockscreenConfigurationEntity?

    fun observeConfiguration(): Flow<LockscreenConfigurationEntity?>
}
