package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource

/** Sends the user's selection of topics to the backend. */
class SetTopicsRepository(
    private val cacheSessionSource: CacheSessionDataSource,
    private val remoteSetTopics: RemoteSetTopicsDataSource,
    private val cacheTopicsSource: CacheTopicsDataSource,
) {
    suspend fun setTopics(topicIds: List<String>): DomainResult<Unit> =
        when (val result = remoteSetTopics.setTopics(topicIds)) {
            is NetworkResult.Success -> DomainResult.Success(Unit)
            is NetworkResult.Failure -> DomainResult.Failure(result.error.throwable)
        }
}
