package com.lanvora.headlines.v2.features.settings.model.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeAppEnablementWorkerTest {

    /**
     * A factory that returns null for every class name. It only fills the WorkerParameters
     * argument.
     */
    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    /**
     * Dynamic proxy whose every method returns null. It fits only interface types, because Proxy
     * rejects classes. It fills the last two interface-typed WorkerParameters arguments.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each call creates a fresh UUID and fresh executors. KEY_ENABLED in the input data selects
     * whether the worker enables or disables.
     */
    private fun worker(backend: StubBackend, enabled: Boolean) = ChangeAppEnablementWorker(
        backend.context,
        WorkerParameters(
            UUID.randomUUID(), workDataOf(ChangeAppEnablementWorker.KEY_ENABLED to enabled), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.Unconfined,
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), noWorkers, none(), none(),
        ),
        RemoteSetAppEnablementDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
    )

    @Test
    fun disablingIsSentToTheServerAndRetriedWhileItIsDown() = runBlocking {
        val backend = StubBackend()
        val disable = worker(backend, enabled = false)
        assertEquals(ListenableWorker.Result.success(), disable.doWork())
        val configuration = RemoteLockscreenConfigurationDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory())
        // The casts throw when the result is not a Success holding that response type, and that
        // failure fails the test.
        assertTrue(((configuration.getConfiguration() as NetworkResult.Success).data as GetLockscreenConfigurationResponse).disabled)

        // With the stub stopped, a new worker's call fails, and the worker reports retry instead
        // of failure.
        backend.stop()
        assertEquals(ListenableWorker.Result.retry(), worker(backend, enabled = false).doWork())
    }
}
