/*
 * Passes through the upgrade record stored by the cache-settings preference data source; the
 * return type is inferred from that source's getUpgradeInfo, and the function suspends as that
 * call does.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UpgradeInfoUtilImpl(
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) : UpgradeInfoUtil {

    override suspend fun getLastUpgradeInfo() =
        cacheSettingsPreferencesDataSource.getUpgradeInfo()
}
