package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Starts the lock-screen service again when the system has stopped it; a start of a running service
 * only reaches its onStartCommand.
 */
@HiltWorker
class ForegroundServiceCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        lockScreenServiceUtil.startLockScreenService()
        return Result.success()
    }

    object Scheduler {
        const val WORK_NAME = "foreground_service_check"

        /** WorkManager's shortest period is 15 minutes; a shorter interval is raised to it. */
        fun schedule(periodicWorkerScheduler: PeriodicWorkerScheduler, intervalMinutes: Long) {
            periodicWorkerScheduler.schedule(
                WORK_NAME,
                ForegroundServiceCheckWorker::class.java,
                intervalMinutes.coerceAtLeast(15),
                TimeUnit.MINUTES,
                policy = ExistingPeriodicWorkPolicy.UPDATE,
            )
        }

        fun cancel(periodicWorkerScheduler: PeriodicWorkerScheduler) {
            periodicWorkerScheduler.cancel(WORK_NAME)
        }
    }
}
