/*
 * EssentialConfigSyncWorker schedules this worker after each successful sync. The worker only
 * reads the running total that NetworkStateLogger adds to and does not reset it, so the property
 * carries the whole stored total, counted in the unit each stretch used.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/** Once a day puts the Wi-Fi connected duration the network logger stored into a user property. */
@HiltWorker
class WifiDurationLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val duration = cacheSessionDataSource.getWifiConnectedDuration()
        // User properties take strings, so the Long is sent as its decimal text, for example 42.
        firebaseAnalytics.setUserProperty(USER_PROPERTY_WIFI_DURATION, duration.toString())
        return Result.success()
    }

    object Scheduler {
        const val WORK_NAME = "wifi_duration_log"

        fun schedule(periodicWorkerScheduler: PeriodicWorkerScheduler) {
            // A one-day period under a fixed name; the call is repeated after each successful
            // sync.
            periodicWorkerScheduler.schedule(WORK_NAME, WifiDurationLogWorker::class.java, 1, TimeUnit.DAYS)
        }
    }

    companion object {
        const val USER_PROPERTY_WIFI_DURATION = "wifi_connected_duration"
    }
}
