/*
 * Stores the headlines toggle flag under the key that ShouldShowHeadlinesToggleItemFlowMapped
 * reads, so writing false here is what makes that flow emit false.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShowHeadlinesToggleItemEdit(
    private val shouldShowHeadlinesToggleItem: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.showHeadlinesToggleItemKey] = shouldShowHeadlinesToggleItem
    }
}
