package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** Sends a topic selection the backend did not get at once, when a network is there; retried until it has it. */
@HiltWorker
class SetTopicsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val topicIds = inputData.getStringArray(KEY_TOPIC_IDS)?.toList() ?: return Result.failure()
        return when (remoteSetTopicsDataSource.setTopics(topicIds)) {
            is NetworkResult.Success -> Result.success()
            is NetworkResult.Failure -> Result.retry()
        }
    }

    object Scheduler {
        const val WORK_NAME = "set_topics"

        /** Replaces a selection still waiting to be sent. */
        fun schedule(oneTimeWorkerScheduler: OneTimeWorkerScheduler, topicIds: List<String>) {
            oneTimeWorkerScheduler.schedule(
                WORK_NAME,
                SetTopicsWorker::class.java,
                constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                inputData = workDataOf(KEY_TOPIC_IDS to topicIds.toTypedArray()),
            )
        }
    }

    companion object {
        const val KEY_TOPIC_IDS = "topic_ids"
    }
}
