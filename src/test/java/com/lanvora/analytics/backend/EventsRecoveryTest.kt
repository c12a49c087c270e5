/*
 * Checks that the backend events pipeline recovers from a collector outage and that recovery is
 * scheduled as unique periodic work. In the first test, an event is tracked while its sender
 * points at a closed port, so it lands in the Room cache. A month-old row is added beside it. Then
 * the stub server starts and the recovery worker runs once with hand-built parameters. Each sender
 * made by eventsSource opens its own gRPC channel but writes to the one shared database, which is
 * how the failed send and the later resend meet. tearDown releases channels, server and database
 * in that order.
 */
package com.lanvora.analytics.backend

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvora.headlines.v2.initializeTestWorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.AnalyticsTestHost.app
import com.lanvora.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.stubserver.StubBackendServer
import io.grpc.ManagedChannel
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events sent while the collector is down wait in the cache until the recovery worker resends them. */
@RunWith(RobolectricTestRunner::class)
class EventsRecoveryTest {
    /**
     * One database per test instance, shared by every events source this class builds and closed
     * in tearDown.
     */
    private val database = CacheModule_ProvideDatabaseFactory.createDatabase(CacheModule(), app)
    private val timeUtil = EventTimeUtilImpl()
    /**
     * Not started here; the recovery test starts it only after the failed send, then reads its
     * real port from server.port.
     */
    private val server = StubBackendServer(File("stubs/data"), 0)
    /**
     * A fixed app and device context, so the remote sender can build an event context without a
     * real device.
     */
    private val contextUtil = object : BackendAnalyticsContextUtil {
        override suspend fun getBackendAnalyticsContext() = BackendAnalyticsContext(
            "com.lanvora.headlines.v2", "2.0", "device-1", "", "", "", "", "", "", "", "",
            DeviceInfo("brand", "en", "en-US", "model", "35", "phone", "agent", EventNetworkType.WIFI, "", "us", "1080x2400"),
            0L, 0L,
        )
    }
    /**
     * Every channel eventsSource opens is kept here so tearDown can shut it down.
     */
    private val stubs = mutableListOf<ManagedChannel>()

    /**
     * Wires a BackendEventsSource through the module's provider method, as injection would. It
     * uses the shared cache, a remote sender for the given port, and the lost-data factory, so
     * sources built for different ports read and write the same cached rows.
     */
    private fun eventsSource(port: Int): BackendEventsSource {
        // The stub's channel is recorded before use, so it is shut down even if the test fails.
        val stub = AnalyticsTestHost.eventServiceStub(port).also { stubs += it.channel as ManagedChannel }
        return EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
            EventsSourceModule(),
            CacheEventDataSource(database, timeUtil),
            RemoteSendEventsDataSource(stub, AppContextFactory(contextUtil, EventDeviceInfoFactory())),
            LostDataEventFactory(timeUtil),
            timeUtil
        )
    }

    @After
    fun tearDown() {
        // Channels go first so no call is in flight when the server and database close.
        stubs.forEach { it.shutdownNow() }
        server.stop()
        database.close()
        // Cleared so a backend setting cannot carry over into a later test.
        System.clearProperty("headlines.backend")
        System.clearProperty("headlines.backend.plaintext")
    }

    @Test
    fun eventCachedWhileTheCollectorIsDownIsResentAndOldOnesArePurged() = runBlocking {
        // Starts a throwaway server only to learn a port, then stops it, so sends to that port
        // fail and the event falls back to the cache.
        val closedPort = StubBackendServer(File("stubs/data"), 0).start().run { port.also { stop() } }
        // The global params are attached when the event is tracked, so "environment" must survive
        // caching to appear on the server later.
        BackendAnalyticsStrategy(eventsSource(closedPort), Dispatchers.IO, object : BackendGlobalParamsFactory {
            override suspend fun getGlobalParams() = mapOf("environment" to "prod")
        }).track(com.lanvora.analytics.core.AnalyticsEvent("c_feedback_view", mapOf("screen" to "settings")))
        // track runs on Dispatchers.IO, so the test polls until the failed send has cached the
        // event.
        AnalyticsTestHost.waitUntil { runBlocking { database.eventsDao().getLatestEvents().isNotEmpty() } }
        // 31 days is 2,678,400 seconds back, old enough that recovery purges this row instead of
        // sending it, as the assertions expect.
        val monthAgo = timeUtil.currentTimeSeconds() - TimeUnit.DAYS.toSeconds(31)
        database.eventsDao().insertEvent(EventEntity(0, monthAgo, "c_page_error", mapOf("screen" to "webview")))

        server.start()
        // Runs each task on the calling thread, so the worker's background work finishes inside
        // doWork.
        val direct = Executor { it.run() }
        // Built by hand because the worker is constructed directly instead of through WorkManager;
        // the progress and foreground updaters throw, so any call to them fails the test.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct, Dispatchers.IO,
            WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                // Never consulted, since the worker is created directly below.
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            }, { _, _, _ -> error("no progress") },
            { _, _, _ -> error("no foreground") }
        )
        // A fresh source on the now-listening port, reading the same cache as the source that
        // failed.
        val result = PeriodicEventsRecoveryWorker(app, parameters, eventsSource(server.port)).doWork()

        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
        // Exactly one event reaches the server: the cached one, and not the purged month-old row.
        assertEquals(listOf("c_feedback_view"), server.state.events.map { it.name })
        assertEquals("prod", server.state.events.single().params.getFieldsOrThrow("environment").stringValue)
        // After recovery the cache is empty: the sent event is removed and the stale one is
        // purged.
        assertEquals(0, database.eventsDao().getLatestEvents().size)
    }

    @Test
    fun recoveryIsScheduledOnceAsPeriodicWork() {
        // One background thread serves as both WorkManager executors.
        val background = Executors.newSingleThreadExecutor()
        // Done before getInstance, so the instance below runs with this configuration.
        initializeTestWorkManager(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        val workManager = WorkManager.getInstance(app)
        val util = EventsRecoveryWorkerUtil(PeriodicEventsRecoveryWorker.Scheduler, workManager)
        // Scheduling twice must still leave a single unique work entry.
        util.schedule()
        util.schedule()

        // get() blocks until WorkManager answers the query.
        val works = workManager.getWorkInfosForUniqueWork("periodic_events_recovery").get()
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)
    }
}
