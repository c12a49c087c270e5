/*
 * Turns each preferences snapshot from the upstream flow into one emission of the stored
 * user-session expiry value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class UserSessionExpiryFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(
        collector: FlowCollector<Long>
    ) {
        // A missing key emits 0L rather than null, so collectors get a Long even before any expiry
        // is written.
        upstream.collect { prefs ->
            collector.emit(prefs[CacheSessionDataSource.userSessionExpiryKey()] ?: 0L)
        }
    }
}
