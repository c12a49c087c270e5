/*
 * When invoked on mutable preferences, writes the given auth token under the auth-token key,
 * replacing any earlier value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAuthTokenEdit(
    private val authToken: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[CacheSessionDataSource.authTokenKey()] = authToken
    }
}
