package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import kotlinx.coroutines.CoroutineScope

/**
 * When the cached chips are due for a refresh: after the configured chips refresh interval (an
 * hour while no configuration is known) has passed since they were fetched.
 */
class ChipsCacheScheduler(
    private val scope: CoroutineScope,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    @Volatile
    private var lastFetchMillis: Long? = null

    fun isRefreshDue(nowMillis: Long): Boolean {
        val last = lastFetchMillis ?: return true
        val minutes = lockscreenConfigurationRepository.getConfiguration()?.chipsRefreshIntervalInMinutes ?: DEFAULT_MINUTES
        return nowMillis - last >= minutes * 60_000L
    }

    fun onFetched(nowMillis: Long) {
        lastFetchMillis = nowMillis
    }

    private companion object {
        const val DEFAULT_MINUTES = 60L
    }
}
