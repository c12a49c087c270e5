/*
 * Stores the given token under the content-request token key, replacing any earlier value; its
 * suspend MutablePreferences signature fits a preferences edit block.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetContentRequestTokenEdit(
    private val token: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[CacheSessionDataSource.contentRequestTokenKey()] = token
    }
}
