package com.lanvora.headlines.v2.core.schedulers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Enqueues and cancels unique periodic work through WorkManager. */
class PeriodicWorkerScheduler(private val workManager: WorkManager) {

    /** An already enqueued work of the same name is kept unless another policy is given. */
    fun schedule(
        name: String,
        workerClass: Class<out ListenableWorker>,
        repeatInterval: Long,
        timeUnit: TimeUnit,
        constraints: Constraints = Constraints.NONE,
        policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP,
    ) {
        val request = PeriodicWorkRequest.Builder(workerClass, repeatInterval, timeUnit)
            .setConstraints(constraints)
            .addTag(name)
            .build()
        workManager.enqueueUniquePeriodicWork(name, policy, request)
    }

    fun cancel(name: String) {
        workManager.cancelUniqueWork(name)
    }
}
