/*
 * Sends the chosen topic IDs through the remote data source as the SetTopicsUtil implementation.
 * On success the caller gets Success(Unit). On failure, a one-time SetTopicsWorker request
 * carrying the same IDs is scheduled under SetTopicsWorker.WORK_NAME, and the failure is still
 * returned.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker

/**
 * Sends the user's selection of topics to the backend; when that fails the set-topics worker
 * sends it once a network is there.
 */
class SetTopicsRepository(
    private val cacheSessionSource: CacheSessionDataSource,
    private val remoteSetTopics: RemoteSetTopicsDataSource,
    private val cacheTopicsSource: CacheTopicsDataSource,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val schedulerSetTopicsWorker: SetTopicsWorker.Scheduler,
) : SetTopicsUtil {
    override suspend fun setTopics(topicIds: List<String>): DomainResult<Unit> =
        when (val result = remoteSetTopics.setTopics(topicIds)) {
            is NetworkResult.Success -> DomainResult.Success(Unit)
            is NetworkResult.Failure -> {
                // Scheduling happens before the Failure is returned. The selection is therefore
                // queued for the worker even though this call reports the error to its caller.
                oneTimeWorkerScheduler.schedule(SetTopicsWorker.WORK_NAME, schedulerSetTopicsWorker.request(topicIds))
                DomainResult.Failure(result.error.throwable)
            }
        }
}
