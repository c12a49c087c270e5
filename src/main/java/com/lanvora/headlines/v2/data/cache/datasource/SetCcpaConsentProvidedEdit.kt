/*
 * Stores the captured consent flag under the shared CCPA consent key when invoked on mutable
 * preferences as an edit step.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetCcpaConsentProvidedEdit(
    private val isProvided: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.ccpaConsentProvidedKey] = isProvided
    }
}
