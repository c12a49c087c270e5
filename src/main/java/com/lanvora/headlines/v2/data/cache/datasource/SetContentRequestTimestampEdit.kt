/*
 * Stores the given timestamp under the content-request timestamp key, replacing any earlier value;
 * its suspend MutablePreferences signature fits a preferences edit block.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetContentRequestTimestampEdit(
    private val timestamp: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[CacheSessionDataSource.contentRequestTimestampKey()] = timestamp
    }
}
