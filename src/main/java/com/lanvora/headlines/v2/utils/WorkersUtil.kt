/*
 * Holds no state: each call hands a work name to the one-time or periodic scheduler, either
 * directly or through the worker's own Scheduler object, which supplies that worker's name and
 * period.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker

/**
 * Schedules the app's periodic workers and cancels the ones earlier versions enqueued under names
 * this version no longer uses.
 */
class WorkersUtil(
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val dailyWorkerScheduler: DailyWorker.Scheduler,
    private val essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
    private val foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    /**
     * The essential configuration is synced first, at once; the periodic workers follow. The
     * foreground-service check runs only when the remote switch forces the foreground service.
     */
    suspend fun startWorkers() {
        // The one-time run has its own name, separate from the periodic essential_config_sync, so
        // a sync is enqueued now, apart from the 12-hour periodic one scheduled on the next line.
        oneTimeWorkerScheduler.schedule(ESSENTIAL_CONFIG_SYNC_NOW, EssentialConfigSyncWorker::class.java)
        essentialConfigSyncScheduler.schedule(periodicWorkerScheduler)
        dailyWorkerScheduler.schedule(periodicWorkerScheduler)
        // One branch runs on every start, so turning the remote switch off cancels a check that an
        // earlier start scheduled; the interval comes from remote config in minutes, and the
        // worker's Scheduler raises it to at least 15.
        if (remoteConfig.isForceForegroundService()) {
            foregroundServiceCheckScheduler.schedule(periodicWorkerScheduler, remoteConfig.getForegroundServiceMonitorInterval())
        } else {
            foregroundServiceCheckScheduler.cancel(periodicWorkerScheduler)
        }
    }

    fun cancelGoogleDisplayAdsTest() {
        // Cancelling goes by name only, so the constants below must keep exactly the names the
        // work was enqueued under.
        periodicWorkerScheduler.cancel(OLD_GOOGLE_DISPLAY_ADS_TEST)
    }

    fun disableOldDefaultAdAndContentRotation() {
        periodicWorkerScheduler.cancel(OLD_DEFAULT_AD_ROTATION)
        periodicWorkerScheduler.cancel(OLD_CONTENT_ROTATION)
    }

    fun disableOldForceRotationWorker() {
        periodicWorkerScheduler.cancel(OLD_FORCE_ROTATION)
    }

    /**
     * ESSENTIAL_CONFIG_SYNC_NOW names the one-time sync; in this class the OLD_ names are only
     * passed to cancel.
     */
    companion object {
        const val ESSENTIAL_CONFIG_SYNC_NOW = "essential_config_sync_now"
        const val OLD_GOOGLE_DISPLAY_ADS_TEST = "google_display_ads_test"
        const val OLD_DEFAULT_AD_ROTATION = "default_ad_rotation"
        const val OLD_CONTENT_ROTATION = "content_rotation"
        const val OLD_FORCE_ROTATION = "force_rotation"
    }
}
