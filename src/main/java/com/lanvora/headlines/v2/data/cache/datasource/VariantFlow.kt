/*
 * Turns each preferences snapshot from the upstream flow into one emission of the stored variant
 * string.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class VariantFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        // A missing key emits an empty string rather than null, so collectors always receive a
        // non-null String.
        upstream.collect { prefs ->
            collector.emit(prefs[CacheSessionDataSource.variantKey()] ?: "")
        }
    }
}
