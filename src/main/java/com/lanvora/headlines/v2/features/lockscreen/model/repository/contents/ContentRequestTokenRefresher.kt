/*
 * Drops the cached content request token once it has outlived its stored TTL by overwriting it
 * with an empty string. An already empty token returns early and skips the expiry check.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import javax.inject.Inject
import timber.log.Timber

class ContentRequestTokenRefresher
    @Inject
    constructor(
        private val cacheSessionDataSource: CacheSessionDataSource,
    ) {
        suspend fun refreshTokenIfExpired() {
            val currentToken = cacheSessionDataSource.getContentRequestToken()
            if (currentToken.isEmpty()) return
            if (isTokenExpired()) {
                Timber.d("Content fetching  - clearing content request token")
                clearContentRequestToken()
            }
        }

        suspend fun clearContentRequestToken() {
            cacheSessionDataSource.setContentRequestToken("")
        }

        suspend fun isTokenExpired(): Boolean {
            val tokenCreationTime = cacheSessionDataSource.getContentRequestTimestamp()
            val ttl = cacheSessionDataSource.getContentRequestTtl()
            val currentTime = System.currentTimeMillis()
            // A token is still valid at the exact boundary. For example, with creation 1000 and
            // TTL 500 it is valid at now 1500 and expired at 1501. Both stored values must be in
            // the milliseconds of System.currentTimeMillis.
            return !(currentTime <= tokenCreationTime + ttl)
        }
    }
