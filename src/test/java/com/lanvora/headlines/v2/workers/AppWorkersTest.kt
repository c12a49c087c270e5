/*
 * Runs the app's workers through WorkManager using the application's own worker factory, with one
 * stub backend kept for the whole class, and checks that each worker finishes SUCCEEDED. run()
 * re-initialises the test WorkManager for every worker. It then polls the WorkInfo while idling
 * the main looper, and returns when the work finishes, when it comes back for a retry, or after 20
 * seconds. The config sync test also checks that the session becomes active and that the Wi-Fi
 * duration log is scheduled on the WorkManager the app held before run replaced it.
 */
package com.lanvora.headlines.v2.workers

import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.StubBackendRule
import com.lanvora.headlines.v2.TestMainApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.initializeTestWorkManager
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's workers built by WorkManager through the app's configuration (the Hilt worker factory), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMainApp::class)
class AppWorkersTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StubBackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun run(worker: Class<out ListenableWorker>): WorkInfo {
        // Every call puts a fresh test WorkManager in place, with the app's worker factory, a
        // single-thread executor for the work and the app's package as process name.
        initializeTestWorkManager(
            app,
            Configuration.Builder()
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(app.packageName)
                .build(),
        )
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.from(worker)
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Runs any main-thread tasks that are pending, since the main looper is only advanced
            // when the test idles it.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()!!
            // A worker that asks for a retry returns to ENQUEUED with runAttemptCount above 0; the
            // loop ends there instead of waiting out the backoff, and the caller then sees
            // ENQUEUED and fails.
            val retried = info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0
            // On timeout the last state is returned, so the caller's assertion reports what the
            // work reached.
            if (info.state.isFinished || retried || System.currentTimeMillis() > end) return info
            Thread.sleep(20)
        }
    }

    @Test
    fun theDailyWorkerReportsTheDeviceActive() {
        // Log.isLoggable for the "FA" tag then answers true down to VERBOSE, so that tag's lines
        // are recorded as well.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        assertEquals(WorkInfo.State.SUCCEEDED, run(DailyWorker::class.java).state)
    }

    @Test
    fun theWifiDurationWorkerLogsTheStoredDuration() {
        assertEquals(WorkInfo.State.SUCCEEDED, run(WifiDurationLogWorker::class.java).state)
    }

    @Test
    fun theConfigSyncWorkerSyncsTheLockScreenConfigurationStartsTheSessionAndSchedulesTheWifiDurationLog() = runBlocking {
        val session = CacheSessionDataSource(app, GlobalScope)
        assertFalse(session.isSessionActive())
        val appWorkManager = WorkManager.getInstance(app) // the component's, before run() puts its own in place
        // the stand-in server answers the lock-screen configuration; no Firebase project answers the
        // remote configuration here, whose defaults stay
        assertEquals(WorkInfo.State.SUCCEEDED, run(EssentialConfigSyncWorker::class.java).state)
        assertTrue(session.isSessionActive())
        // The scheduling is checked on the app's own WorkManager and may land after the worker has
        // finished, so this polls for it.
        AnalyticsTestHost.waitUntil { appWorkManager.getWorkInfosForUniqueWork(WifiDurationLogWorker.Scheduler.WORK_NAME).get().isNotEmpty() }
    }
}
