package com.lanvora.headlines.v2.core.schedulers

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Enqueues and cancels unique one-time work through WorkManager. */
class OneTimeWorkerScheduler(private val workManager: WorkManager) {

    fun schedule(
        name: String,
        workerClass: Class<out ListenableWorker>,
        initialDelay: Long = 0L,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        constraints: Constraints = Constraints.NONE,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        inputData: Data = Data.EMPTY,
    ) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInitialDelay(initialDelay, timeUnit)
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(name)
            .build()
        workManager.enqueueUniqueWork(name, policy, request)
    }

    fun cancel(name: String) {
        workManager.cancelUniqueWork(name)
    }
}
