/*
 * Starts a small HTTP server on the loopback address and builds the native-ad tracker client with
 * the same module factory methods the dependency graph uses. It then checks that
 * `RemoteNativeAdTrackerDataSource.trackEvent` requests each URL it is given. A 204 answer must
 * come back as `NetworkResult.Success`, and a 404 as a `NetworkResult.Failure` that carries the
 * status code. Every request path the server sees is appended to `hits`, and the test compares
 * that list in order at the end.
 */
package com.lanvora.headlines.v2.data.network

import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RemoteNativeAdTrackerDataSourceTest {
    // a tracker on this machine: /seen answers 204, anything else 404
    private val hits = mutableListOf<String>()
    /**
     * Port 0 lets the operating system pick a free port, and a backlog of 0 means the system
     * default. The server starts while the test instance is being built, and JUnit builds a fresh
     * instance for each test.
     */
    private val tracker = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            hits += exchange.requestURI.path
            // A response length of -1 means the answer has no body. Only the path `/seen` gets
            // 204, so `/gone` or any other path gets 404.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/seen") 204 else 404, -1)
            exchange.close()
        }
        start()
    }

    /**
     * `stop(0)` shuts the server down without waiting for open exchanges, which releases its
     * thread and port after the test.
     */
    @After
    fun tearDown() = tracker.stop(0)

    @Test
    fun callsTheTrackerUrlAndReportsAnHttpErrorAsAFailure() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val module = NetworkModule()
        // The generated factories' static provide methods are called with one fresh
        // `NetworkModule`. The client therefore gets the same config and OkHttp interceptor wiring
        // the app's graph gives it.
        val client = NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(
            module,
            NativeAdTrackerConfig(context),
            NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(module, RetrofitClientInterceptor(context)),
        )
        val source = RemoteNativeAdTrackerDataSource(client)
        // The port is read back from the server's bound address because the system only chose it
        // at start.
        val base = "http://localhost:${tracker.address.port}"

        assertTrue(source.trackEvent("$base/seen") is NetworkResult.Success)
        val failure = source.trackEvent("$base/gone") as NetworkResult.Failure
        // The failure wraps Retrofit's `HttpException`, and `code()` returns the 404 the handler
        // sent for `/gone`.
        assertEquals(404, (failure.error.throwable as HttpException).code())
        // Both requests must have reached the server, in the order they were sent.
        assertEquals(listOf("/seen", "/gone"), hits)
    }
}
