/*
 * WorkManager worker that periodically resends cached backend events through
 * BackendEventsSource.recoverEvents. Scheduler enqueues one unique periodic request that runs
 * every six hours, and only while the device has a network connection. A run that fails with
 * anything other than cancellation asks WorkManager to retry.
 */
package com.lanvora.analytics.backend.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanvora.analytics.backend.BackendEventsSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/** Resends the cached backend events and purges those older than 30 days. */
@HiltWorker
class PeriodicEventsRecoveryWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val backendEventsSource: BackendEventsSource,
) : CoroutineWorker(context, workerParams) {

    /**
     * Cancellation is thrown again so that a stop from WorkManager is not counted as a failure.
     * Any other exception is logged and turned into retry, and WorkManager's backoff decides when
     * to run again.
     */
    override suspend fun doWork(): Result = try {
        recoverEvents()
        Result.success()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "ANALYTICS events recovery failed")
        Result.retry()
    }

    /**
     * This is public, so recovery can also be run without going through WorkManager.
     */
    suspend fun recoverEvents() = backendEventsSource.recoverEvents()

    object Scheduler {
        private const val WORK_NAME = "periodic_events_recovery"
        // Six hours is well above WorkManager's 15-minute minimum for periodic work.
        private const val REPEAT_INTERVAL_HOURS = 6L

        /** Keeps a work already enqueued, so each start of the app doesn't restart its period. */
        fun schedule(workManager: WorkManager) {
            val request = PeriodicWorkRequestBuilder<PeriodicEventsRecoveryWorker>(REPEAT_INTERVAL_HOURS, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // KEEP leaves an already enqueued request with this name as it is, so the new request
            // is dropped.
            workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
