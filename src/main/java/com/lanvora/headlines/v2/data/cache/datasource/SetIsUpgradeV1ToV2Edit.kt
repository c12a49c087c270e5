/*
 * Writes the isUpgradeV1ToV2 flag captured at construction into mutable preferences under its
 * shared key; each invocation replaces the previous value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsUpgradeV1ToV2Edit(
    private val isUpgradeV1ToV2: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[CacheSettingsPreferencesDataSource.isUpgradeV1ToV2Key] = isUpgradeV1ToV2
    }
}
