/*
 * Enqueues one-time WorkManager work under a unique name and cancels it by that name. The work is
 * built either from a worker class plus delay and constraints or from a request the caller has
 * already prepared.
 */
package com.lanvora.headlines.v2.core.schedulers

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Enqueues and cancels unique one-time work through WorkManager. */
class OneTimeWorkerScheduler(private val workManager: WorkManager) {

    /**
     * By default the work runs as soon as its constraints allow, and REPLACE cancels any pending
     * or running work of the same name.
     */
    fun schedule(
        name: String,
        workerClass: Class<out ListenableWorker>,
        initialDelay: Long = 0L,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        constraints: Constraints = Constraints.NONE,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
    ) {
        // The name serves as both the unique work name and the tag.
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInitialDelay(initialDelay, timeUnit)
            .setConstraints(constraints)
            .addTag(name)
            .build()
        workManager.enqueueUniqueWork(name, policy, request)
    }

    /** Enqueues a request built by the worker's own scheduler (with its input data). */
    fun schedule(name: String, request: OneTimeWorkRequest, policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE) {
        workManager.enqueueUniqueWork(name, policy, request)
    }

    fun cancel(name: String) {
        workManager.cancelUniqueWork(name)
    }
}
