/*
 * Turns each preferences snapshot from the upstream flow into one emission of the stored
 * essential-configs flag.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class EssentialConfigsFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // A missing key emits false, so collectors still receive a value before the flag is first
        // written.
        upstream.collect { prefs ->
            collector.emit(prefs[CacheSessionDataSource.essentialConfigsKey()] ?: false)
        }
    }
}
