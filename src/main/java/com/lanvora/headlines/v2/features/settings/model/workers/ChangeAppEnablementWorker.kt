/*
 * Runs the deferred send of the headlines enablement flag. Scheduler.request builds a one-time
 * request that carries the flag in its input data, requires a connected network and backs off
 * exponentially starting at 30 seconds. doWork reads the flag back, calls the remote data source
 * and asks WorkManager to retry on failure.
 */
package com.lanvora.headlines.v2.features.settings.model.workers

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
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Sends the app's enablement to the backend in the background and retries (with backoff) until
 * the backend has it.
 */
@HiltWorker
class ChangeAppEnablementWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Defaults to true when the input lacks the key, so a request built without
        // Scheduler.request would enable headlines.
        val enabled = inputData.getBoolean(KEY_ENABLED, true)
        // This worker never returns failure. Every NetworkResult.Failure becomes a retry under the
        // request's backoff.
        return when (remoteSetAppEnablementDataSource.setAppEnablement(enabled)) {
            is NetworkResult.Success -> Result.success()
            is NetworkResult.Failure -> Result.retry()
        }
    }

    /**
     * Builds the request only; the caller schedules it under WORK_NAME.
     */
    object Scheduler {
        /** The background send of enabled, run once a network is there, retried with backoff. */
        fun request(enabled: Boolean): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ChangeAppEnablementWorker>()
                .setInputData(workDataOf(KEY_ENABLED to enabled))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
    }

    companion object {
        /**
         * Input-data key shared by request and doWork; both must use the same string.
         */
        const val KEY_ENABLED = "enabled"
        /**
         * Unique work name the enablement repository passes to the scheduler together with the
         * request.
         */
        const val WORK_NAME = "change_app_enablement"
    }
}
