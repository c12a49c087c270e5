/*
 * Checks that a ForegroundServiceCheckWorker scheduled through OneTimeWorkerScheduler is built by
 * the Hilt worker factory from a map of assisted factories keyed by class name. The worker must
 * then run to SUCCEEDED and call startLockScreenService exactly once. The worker's service util
 * only counts calls, and a hand-written assisted factory passes it to the worker.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvora.headlines.v2.initializeTestWorkManager
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceCheckWorkerTest {

    @Test
    fun workManagerBuildsTheWorkerThroughTheHiltFactoryAndItStartsTheService() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var starts = 0
        val serviceUtil = object : LockScreenServiceUtil {
            override fun startLockScreenService() {
                starts++
            }
        }
        // Implements the assisted factory interface directly, so the worker receives the counting
        // util.
        val assistedFactory = object : ForegroundServiceCheckWorker_AssistedFactory {
            override fun create(context: Context, params: WorkerParameters) =
                ForegroundServiceCheckWorker(context, params, serviceUtil)
        }
        // The Hilt factory looks up a worker's assisted factory by the worker's fully qualified
        // class name, so with any other key this worker would have no factory.
        val factories = mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            ForegroundServiceCheckWorker::class.java.name to Provider { assistedFactory },
        )
        initializeTestWorkManager(
            context,
            Configuration.Builder()
                .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
                .setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(context.packageName)
                .build(),
        )
        val workManager = WorkManager.getInstance(context)

        // Scheduled under the unique name "fgs_check_now", which the poll below reads back.
        OneTimeWorkerScheduler(workManager).schedule("fgs_check_now", ForegroundServiceCheckWorker::class.java)

        var state = WorkInfo.State.ENQUEUED
        var waits = 0
        // waits++ < 200 compares before it increments, so there are at most 200 rounds of about 20
        // ms each, roughly four seconds.
        while (!state.isFinished && waits++ < 200) {
            ShadowLooper.idleMainLooper()
            // single() fails unless exactly one work item exists under the unique name.
            state = workManager.getWorkInfosForUniqueWork("fgs_check_now").get().single().state
            if (!state.isFinished) Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // One start means the worker ran once and called the util once.
        assertEquals(1, starts)
    }
}
