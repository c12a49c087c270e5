/*
 * Turns each upstream preferences snapshot into one Boolean for the headlines toggle item, in
 * order; every collect starts a fresh upstream collection.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowHeadlinesToggleItemFlowMapped(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            // The toggle item is shown unless the preference was explicitly stored
            collector.emit(preferences[CacheSettingsPreferencesDataSource.showHeadlinesToggleItemKey] ?: true)
        }
    }
}
