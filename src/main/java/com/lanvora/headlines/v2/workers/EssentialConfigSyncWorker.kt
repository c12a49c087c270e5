package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Syncs the essential configurations: the lock-screen configuration from the backend (without it no
 * lock screen is shown) and the remote configuration the app reads its switches from (when it can't
 * be fetched, the last activated values and the defaults stay). A synced lock-screen configuration
 * starts the session the screen-off start asks for; it lasts two sync periods. With the session
 * active, the Wi-Fi duration log is scheduled.
 */
@HiltWorker
class EssentialConfigSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteConfig: FirebaseRemoteConfig,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (!task.isSuccessful) Timber.w(task.exception, "Essential config sync failed")
                continuation.resume(task.isSuccessful)
            }
        }
        lockscreenConfigurationRepository.fetchConfiguration() ?: return Result.retry()
        cacheSessionDataSource.setSessionActive(System.currentTimeMillis() + Scheduler.SESSION_LENGTH_MILLIS)
        wifiDurationLogScheduler.schedule(periodicWorkerScheduler)
        return Result.success()
    }

    object Scheduler {
        const val WORK_NAME = "essential_config_sync"
        val SESSION_LENGTH_MILLIS = TimeUnit.HOURS.toMillis(24)

        fun schedule(periodicWorkerScheduler: PeriodicWorkerScheduler) {
            periodicWorkerScheduler.schedule(
                WORK_NAME,
                EssentialConfigSyncWorker::class.java,
                12,
                TimeUnit.HOURS,
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
            )
        }
    }
}
