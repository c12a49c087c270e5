/*
 * Writes the notification-badge flag given at construction into mutable preferences under its
 * shared key; the key keeps whatever the last run wrote.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetShouldShowNotificationBadgeEdit(
    private val shouldShowBadge: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.shouldShowNotificationBadgeKey] = shouldShowBadge
    }
}
