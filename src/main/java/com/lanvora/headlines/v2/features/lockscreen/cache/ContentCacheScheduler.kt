package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Caches lock-screen content by the configuration's content cache policy: while the screen is on
 * ([scheduleContentCache]) the loader runs every cache interval (minutes) when the policy is enabled
 * and the time of day is inside its window; when the lock screen is about to show
 * ([scheduleCacheRefresh]) that loop stops and the cache is refreshed once under the same rule.
 */
class ContentCacheScheduler(
    private val scope: CoroutineScope,
    private val contentCacheLoader: ContentCacheLoader,
    private val contentCacheTimeChecker: ContentCacheTimeChecker,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    @Volatile
    private var cacheJob: Job? = null

    fun scheduleContentCache() {
        cacheJob?.cancel()
        cacheJob = scope.launch {
            while (isActive) {
                val policy = enabledPolicy() ?: return@launch
                loadIfInWindow(policy)
                if (policy.cacheInterval <= 0) return@launch
                delay(policy.cacheInterval * 60_000L)
            }
        }
    }

    fun scheduleCacheRefresh() {
        cacheJob?.cancel()
        cacheJob = scope.launch {
            enabledPolicy()?.let { loadIfInWindow(it) }
        }
    }

    private fun enabledPolicy(): ContentCachingPolicyConfig? =
        lockscreenConfigurationRepository.getConfiguration()?.contentCachingPolicyConfig?.takeIf { it.isEnabled }

    private suspend fun loadIfInWindow(policy: ContentCachingPolicyConfig) {
        if (contentCacheTimeChecker.isWithinCacheWindow(policy)) {
            Timber.d("Caching lock-screen content")
            contentCacheLoader.loadContent()
        }
    }
}
