/*
 * Writes the lockscreen-enabled flag captured at construction into mutable preferences; repeated
 * runs overwrite the same key rather than adding entries.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsLockscreenEnabledEdit(
    private val isLockscreenEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.isLockscreenEnabledKey] = isLockscreenEnabled
    }
}
