package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource

/** The user's privacy state from the backend: whether their data may be sold, for how long, where. */
class PrivacyConfigurationRepository(
    private val remotePrivacyConfigurationDataSource: RemotePrivacyConfigurationDataSource,
    private val cachePrivacyConfigurationDataSource: CachePrivacyConfigurationDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    /** Null when the backend could not be asked. */
    suspend fun getStateSuppression(): StateSuppressionEntity? =
        (remotePrivacyConfigurationDataSource.getConfiguration() as? NetworkResult.Success)
            ?.let { it.data as GetPrivacyConfigurationResponse }
            ?.let { StateSuppressionEntity(it.doNotSellData, it.expiryTimeInMillis, it.region) }
}
