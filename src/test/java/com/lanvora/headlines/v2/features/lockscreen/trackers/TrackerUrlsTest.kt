/*
 * Sends tracking requests through two URL trackers to a local HTTP server that records the path of
 * each request. Both trackers launch their requests in one shared coroutine scope. awaitTracking
 * joins those coroutines so all requests have finished before the next step. The first test builds
 * the native ad tracker's client through the generated module factory methods and expects the
 * impression URLs, without the blank one, followed by the click URL. The second test expects
 * UrlEventTracker to call its URLs in order and skip the empty one. The results build up across
 * calls within each test.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.EventTrackersModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackerUrlsTest {
    // a tracker on this machine that records each path it is called with
    private val hits = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Port 0 lets the system choose a free port, and backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            hits += exchange.requestURI.path
            // A length of -1 tells HttpServer the 204 response has no body; close() then ends the
            // exchange.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }
    /**
     * Reads the port the system assigned.
     */
    private val base = "http://localhost:${server.address.port}"
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * With a SupervisorJob, one failed request does not cancel the others. This scope's Job is
     * what awaitTracking reads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Joins only the children that exist when it runs, so it must be called after each track call,
     * once that call has launched its work.
     */
    private fun awaitTracking() = runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun nativeAdTrackerPingsTheNonBlankTrackerUrls() {
        val module = NetworkModule()
        // Calls the generated provider methods directly with a fresh NetworkModule, so no
        // dependency graph is needed.
        val client = NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(
            module, NativeAdTrackerConfig(context),
            NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(module, RetrofitClientInterceptor(context)),
        )
        val tracker = NativeAdTracker(NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(client)), scope)
        val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.ValuationEngine, PlacementBasedModel(listOf("p")), 60, 3000)
        val ad = NativeAdContentItemModel(
            id = "ad-1",
            screenItem = ScreenItemModel(LayoutItemTypeModel.MPU, listOf(directive)),
            directive = directive,
            connectionType = ConnectionTypeModel.Wifi,
            nativeAd = NativeAdModel("ad-1", "t", "d", "", "$base/landing", "Go", "", emptyList(), emptyList(), AdChoiceConfigModel("", false), "AD"),
            eventTrackers = EventTrackersModel(listOf("$base/imp1", " ", "$base/imp2"), listOf("$base/click")),
            type = AdTypeModel.MPU_VALUATION_ENGINE,
        )

        tracker.trackImpressionEvent(ad)
        // Waiting here, before the click is tracked, ensures /click is recorded after both
        // impressions.
        awaitTracking()
        tracker.trackClickEvent(ad)
        awaitTracking()

        // hits is a synchronized list because the server's handler threads append to it while the
        // test reads it.
        assertEquals(listOf("/imp1", "/imp2", "/click"), hits)
    }

    @Test
    fun urlEventTrackerCallsEachUrlInOrder() {
        val client = UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(
            UrlEventTrackerModule(), UrlEventTrackerConfig(), RetrofitClientInterceptor(context)
        )
        val tracker = UrlEventTracker(UrlEventTrackerRepository(UrlEventRemoteTrackerDataSource(client)), scope)

        // The empty string is expected to be skipped, while /a and /b keep their given order.
        tracker.trackImpressions(listOf("$base/a", "", "$base/b"))
        awaitTracking()
        tracker.trackAllUrls(listOf("$base/chip"))
        awaitTracking()

        // The list builds up across both calls, so /chip follows the two impression paths.
        assertEquals(listOf("/a", "/b", "/chip"), hits)
    }
}
