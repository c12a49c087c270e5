/*
 * Sends a list of topic ids to the backend from WorkManager. Scheduler.request packs the ids under
 * KEY_TOPIC_IDS and asks for a connected network and exponential backoff. doWork reads the ids
 * back and maps the data source's result onto WorkManager's result, so a failed send is tried
 * again later with the same input.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/** Sends a topic selection the backend did not get at once, when a network is there; retried until it has it. */
@HiltWorker
class SetTopicsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without the topic array the work fails for good instead of retrying, because a retry
        // would read the same missing input.
        val topicIds = inputData.getStringArray(KEY_TOPIC_IDS)?.toList() ?: return Result.failure()
        // Any Failure asks for a retry, and WorkManager then waits according to the backoff set in
        // Scheduler.request.
        return when (remoteSetTopicsDataSource.setTopics(topicIds)) {
            is NetworkResult.Success -> Result.success()
            is NetworkResult.Failure -> Result.retry()
        }
    }

    /**
     * With EXPONENTIAL and 30 seconds, WorkManager doubles the wait after each retry: about 30 s,
     * then 60 s, then 120 s.
     */
    object Scheduler {
        /** The background send of topicIds, run once a network is there, retried with backoff. */
        fun request(topicIds: List<String>): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SetTopicsWorker>()
                .setInputData(workDataOf(KEY_TOPIC_IDS to topicIds.toTypedArray()))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
    }

    companion object {
        /**
         * This key is the only link between request and doWork. If it is changed on one side only,
         * doWork finds no array and fails.
         */
        const val KEY_TOPIC_IDS = "topic_ids"
        const val WORK_NAME = "set_topics"
    }
}
