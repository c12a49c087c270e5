/*
 * Saves the notification permission flag given at construction into mutable preferences under the
 * shared granted key, replacing any stored value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsNotificationPermissionGrantedEdit(
    private val isGranted: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.isNotificationPermissionGrantedKey] = isGranted
    }
}
