package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource

/**
 * Sends the lifeline log (what an in-app campaign did on the device, as named values, with the
 * session's variant) to the backend. True when the backend took it.
 */
class LifelineLogRepository(
    private val sessionDataSource: CacheSessionDataSource,
    private val remoteLifelineDataSource: RemoteLifelineDataSource,
) {
    suspend fun log(data: Map<String, String>): Boolean {
        val variant = sessionDataSource.getVariant()
        return remoteLifelineDataSource.sendLifelineData(data + ("variant" to variant)) is NetworkResult.Success
    }
}
