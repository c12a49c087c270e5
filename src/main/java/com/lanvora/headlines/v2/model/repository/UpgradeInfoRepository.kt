package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource

/**
 * Tells the backend that the app was upgraded. The report needs a session: without one it is not
 * sent and the caller is told so.
 */
class UpgradeInfoRepository(
    private val sessionDataSource: CacheSessionDataSource,
    private val remoteUpgradeInfoDataSource: RemoteUpgradeInfoDataSource,
) {
    suspend fun sendUpgradeInfo(previousVersionName: String, currentVersionName: String, upgradeTimeInMillis: Long): Boolean {
        if (!sessionDataSource.isSessionActive()) return false
        return remoteUpgradeInfoDataSource.setUpgradeInfo(
            previousVersionName = previousVersionName,
            currentVersionName = currentVersionName,
            upgradeTimeInMillis = upgradeTimeInMillis,
        ) is NetworkResult.Success
    }
}
