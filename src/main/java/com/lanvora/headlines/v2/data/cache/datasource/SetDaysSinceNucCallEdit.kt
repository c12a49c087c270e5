/*
 * Stores the given day count under the daysSinceNucCall key, replacing any earlier value; its
 * suspend MutablePreferences signature fits a preferences edit block.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDaysSinceNucCallEdit(
    private val daysSinceNucCall: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[CacheSessionDataSource.daysSinceNucCallKey()] = daysSinceNucCall
    }
}
