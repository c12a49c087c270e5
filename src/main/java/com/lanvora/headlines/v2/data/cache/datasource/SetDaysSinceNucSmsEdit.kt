/*
 * Stores the given day count under the daysSinceNucSms key, replacing any earlier value; its
 * suspend MutablePreferences signature fits a preferences edit block.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDaysSinceNucSmsEdit(
    private val daysSinceNucSms: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[CacheSessionDataSource.daysSinceNucSmsKey()] = daysSinceNucSms
    }
}
