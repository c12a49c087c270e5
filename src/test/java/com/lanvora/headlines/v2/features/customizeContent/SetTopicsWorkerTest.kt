/*
 * Covers saving topics while the server cannot be reached. The repository's request goes through a
 * stub whose deadline has already passed, so `setTopics` must fail and the server must still hold
 * no subscription. A unique work item that needs a connected network must be enqueued instead. The
 * test then reads that item's `WorkSpec` from WorkManager's database, builds a `SetTopicsWorker`
 * by hand with the enqueued input and an unrestricted data source, and runs `doWork`. The worker
 * must succeed, and the server must then hold the three topic ids in order.
 */
package com.lanvora.headlines.v2.features.customizeContent

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.initializeTestWorkManager
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetTopicsWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val backend = StubBackend()

    @After
    fun close() {
        backend.stop()
        db.close()
    }

    /**
     * `WorkerParameters` requires a factory. This one creates no workers, because the worker here
     * is constructed directly.
     */
    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    /**
     * Fills the progress and foreground updater parameters of `WorkerParameters`, and every call
     * on the proxy returns null.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aSelectionTheBackendMissedIsLeftToTheWorkerWhichSendsIt() {
        val auth = backend.createAuthenticator()
        val appContext = backend.createAppContextFactory()
        // WorkManager must be initialized before `getInstance` below.
        initializeTestWorkManager(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        // The cast to `WorkManagerImpl` gives access to `workDatabase`, which is needed to read
        // the enqueued spec.
        val workManager = WorkManager.getInstance(context) as WorkManagerImpl
        // The repository's own request runs out of time at once, as with no network.
        val repository = SetTopicsRepository(
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)),
            RemoteSetTopicsDataSource(backend.stub.withDeadlineAfter(1, TimeUnit.NANOSECONDS), auth, appContext),
            CacheTopicsDataSource(db.topicsDao()),
            OneTimeWorkerScheduler(workManager),
            SetTopicsWorker.Scheduler,
        )

        // The result must be a failure, yet the repository must still have enqueued the unique
        // work that is read below.
        assertTrue(runBlocking { repository.setTopics(listOf("local", "weather", "sports")) } is DomainResult.Failure)
        // Null means the server never received a subscription from the failed request.
        assertNull(backend.server.state.subscribedTopicIds)

        // The work waits for a network; run it as WorkManager would, with what was enqueued.
        val info = workManager.getWorkInfosForUniqueWork(SetTopicsWorker.WORK_NAME).get().single()
        // The DAO query runs on a separate executor thread, and `get()` blocks until the spec
        // comes back.
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec> { workManager.workDatabase.workSpecDao().getWorkSpec(info.id.toString()) }.get()
        // The enqueued work must wait for a connected network.
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        // `spec.input` carries the data the repository enqueued, so the worker must recover the
        // topic ids from it. Its data source uses the stub without the deadline.
        val worker = SetTopicsWorker(
            context,
            WorkerParameters(
                info.id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                Dispatchers.Unconfined, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), noWorkers, none(), none(),
            ),
            RemoteSetTopicsDataSource(backend.stub, auth, appContext),
        )

        // `doWork` must finish with plain success on its first run attempt.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The server must now hold the same ids in the same order the repository was given.
        assertEquals(listOf("local", "weather", "sports"), backend.server.state.subscribedTopicIds)
    }
}
