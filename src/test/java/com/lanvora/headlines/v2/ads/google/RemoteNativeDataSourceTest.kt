/*
 * Exercises RemoteNativeDataSource's load callbacks and its content-event flow. One test loads
 * twice while the first load is still pending, and after the main looper runs it expects one null
 * result and one failure event. The other test sends an event before any collector exists and
 * expects a later collector to receive it.
 */
package com.lanvora.headlines.v2.ads.google

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteNativeDataSourceTest {

    private val source = RemoteNativeDataSource(ApplicationProvider.getApplicationContext())

    @Test
    fun unfilledLoadReachesCallerAndEventsOnce() {
        val events = mutableListOf<GoogleNativeAdContentEvent>()
        // Unconfined runs the collector up to its first suspension inside launch, so it is
        // subscribed before loadAd is called.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            source.getContentEvents().collect { events += it }
        }
        val results = mutableListOf<NativeAd?>()

        source.loadAd("placement", "1YNN", GoogleNativeAdType.GAM) { results += it }
        // Still loading: this second request is dropped.
        source.loadAd("placement", "1YNN", GoogleNativeAdType.ADMOB) { results += it }
        // Runs the callbacks that the load posted to the main looper; the results appear only
        // after this call.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<NativeAd?>(null), results)
        assertTrue(events.single() is GoogleNativeAdContentEvent.OnAdFailedToLoad)
        collector.cancel()
    }

    @Test
    fun anEventSentBeforeItsCollectorWaitsIsKept() {
        source.requestAd()

        val first = runBlocking { withTimeout(1_000) { source.getContentEvents().first() } }
        assertEquals(GoogleNativeAdContentEvent.OnAdRequest, first)
    }
}
