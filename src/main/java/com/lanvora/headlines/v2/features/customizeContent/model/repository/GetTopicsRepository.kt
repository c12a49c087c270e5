/*
 * Loads the selectable topics from the remote data source and maps them into TopicModel values for
 * callers of GetTopicsUtil. Failures come back as DomainResult.Failure with the network error's
 * throwable.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource

/** The topics the user can pick, with the backend's record of which are picked. */
class GetTopicsRepository(
    private val cacheSessionSource: CacheSessionDataSource,
    private val remoteGetTopicsSource: RemoteGetTopicsDataSource,
    private val cacheTopicsSource: CacheTopicsDataSource,
) : GetTopicsUtil {
    /**
     * Each call makes a fresh remote request, and the result is neither read from nor written to
     * the caches here.
     */
    override suspend fun getTopics(): DomainResult<List<TopicModel>> =
        when (val result = remoteGetTopicsSource.getTopics()) {
            is NetworkResult.Success -> DomainResult.Success(
                (result.data as GetTopicsResponse).topicsList.map {
                    // Each response topic becomes one model, in the response's order, and
                    // isSelected carries the backend's selection state. An empty topic list gives
                    // a successful empty list.
                    TopicModel(id = it.id, name = it.name, icon = it.icon, isSelected = it.isSelected)
                }
            )

            is NetworkResult.Failure -> DomainResult.Failure(result.error.throwable)
        }
}
