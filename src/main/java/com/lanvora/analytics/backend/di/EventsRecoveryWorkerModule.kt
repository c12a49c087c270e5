package com.lanvora.analytics.backend.di

/** Module of [com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker.Scheduler]. */
class EventsRecoveryWorkerModule
