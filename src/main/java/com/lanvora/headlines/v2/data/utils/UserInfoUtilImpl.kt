/*
 * Returns consent and session data read from cached session storage. A settings flag picks which
 * stored consent string is returned, and a default is used when the chosen one is missing. Session
 * info and state are passed straight through.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UserInfoUtilImpl(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) : UserInfoUtil {

    /**
     * The fallback applies to whichever branch ran, so with the alternative flag on, a missing
     * alternative consent yields the default even if regular consent exists.
     */
    override suspend fun getIABConsent(): String =
        (if (settingsPreferencesDataSource.useAlternativeConsent()) {
            cacheSessionDataSource.getAlternativeConsent()
        } else {
            cacheSessionDataSource.getConsent()
        } ?: DEFAULT_IAB_STRING)

    override suspend fun getSessionInfo() = cacheSessionDataSource.getSessionInfo()

    override suspend fun getSessionState() = cacheSessionDataSource.getSessionState()

    companion object {
        // Returned when no consent string is stored.
        private const val DEFAULT_IAB_STRING = "1---"
    }
}
