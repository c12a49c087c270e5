/*
 * Stores the kebab red-dot flag fixed at construction under its shared key when invoked; false is
 * written as a value, not removed.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShouldShowKebabRedDotEdit(
    private val showKebabRedDot: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.shouldShowKebabRedDotKey] = showKebabRedDot
    }
}
