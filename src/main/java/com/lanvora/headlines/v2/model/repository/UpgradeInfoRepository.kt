package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource

/**
 * Tells the backend that the app was upgraded; the call authenticates itself. True when the
 * backend took the report.
 */
class UpgradeInfoRepository(
    private val sessionDataSource: CacheSessionDataSource,
    private val remoteUpgradeInfoDataSource: RemoteUpgradeInfoDataSource,
) {
    suspend fun sendUpgradeInfo(previousVersionName: String, currentVersionName: String, upgradeTimeInMillis: Long): Boolean {
        return remoteUpgradeInfoDataSource.setUpgradeInfo(
            previousVersionName = previousVersionName,
            currentVersionName = currentVersionName,
            upgradeTimeInMillis = upgradeTimeInMillis,
        ) is NetworkResult.Success
    }
}
