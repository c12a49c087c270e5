/*
 * WorkManager creates the worker through Hilt, supplying context and params at creation while the
 * settings and analytics are injected. The Scheduler object registers it under a fixed name with a
 * one-day period, and WorkersUtil calls it on each start.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import android.os.Bundle
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/** Once a day reports that the device is active, with whether the lock screen is on. */
@HiltWorker
class DailyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val params = Bundle().apply {
            // The flag is sent as the text true or false because putString is used rather than
            // putBoolean.
            putString(PARAM_LOCKSCREEN_ENABLED, settingsPreferencesDataSource.isLockScreenEnabled().toString())
        }
        firebaseAnalytics.logEvent(EVENT_DEVICE_ACTIVE, params)
        // Returns success on every completed run, so no retry is ever asked for; an exception from
        // the calls above is not caught here.
        return Result.success()
    }

    object Scheduler {
        const val WORK_NAME = "sync_device_active"

        fun schedule(periodicWorkerScheduler: PeriodicWorkerScheduler) {
            periodicWorkerScheduler.schedule(WORK_NAME, DailyWorker::class.java, 1, TimeUnit.DAYS)
        }
    }

    companion object {
        const val EVENT_DEVICE_ACTIVE = "device_active"
        const val PARAM_LOCKSCREEN_ENABLED = "lockscreen_enabled"
    }
}
