package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/** Fetches and activates the remote configuration the app reads its essential switches from. */
@HiltWorker
class EssentialConfigSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteConfig: FirebaseRemoteConfig,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val fetched = suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (!task.isSuccessful) Timber.w(task.exception, "Essential config sync failed")
                continuation.resume(task.isSuccessful)
            }
        }
        return if (fetched) Result.success() else Result.retry()
    }

    object Scheduler {
        const val WORK_NAME = "essential_config_sync"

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
