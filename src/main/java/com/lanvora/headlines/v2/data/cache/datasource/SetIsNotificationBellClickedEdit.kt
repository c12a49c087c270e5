/*
 * Records the notification-bell-clicked flag fixed at construction under its shared key whenever
 * this suspend edit function is invoked on mutable preferences.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsNotificationBellClickedEdit(
    private val isNotificationBellClicked: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.isNotificationBellClickedKey] = isNotificationBellClicked
    }
}
