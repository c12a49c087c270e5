/*
 * Sets the hard-disabled key in mutable preferences to the flag given at construction, overwriting
 * any earlier value each time it runs.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsHardDisabledEdit(
    private val isHardDisabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.isHardDisabledKey] = isHardDisabled
    }
}
