package com.lanvora.analytics.backend.utils

import androidx.work.WorkManager
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker

/** Schedules the periodic recovery of cached backend events (called at app start). */
class EventsRecoveryWorkerUtil(
    private val scheduler: PeriodicEventsRecoveryWorker.Scheduler,
    private val workManager: WorkManager,
) {
    fun schedule() = scheduler.schedule(workManager)
}
