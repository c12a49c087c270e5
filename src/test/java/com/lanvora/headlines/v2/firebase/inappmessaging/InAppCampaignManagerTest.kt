/*
 * Tests how InAppCampaignManager handles in-app message clicks. The manager is wired with a real
 * WifiToggle, lifeline log repository and LifelineEventTracker over Robolectric system services
 * and a StubBackend. A lifeline campaign click on an unlocked device turns Wi-Fi off, writes a
 * lifeline entry to the server, records a success event and shows a toast. On a locked device the
 * click is still taken, but Wi-Fi stays on and nothing is logged. Other campaigns return false to
 * the caller. The connection type follows the shadow WifiManager's enabled flag, so the tests
 * steer the flow by setting that flag.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.KeyguardManager
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InAppCampaignManagerTest {
    /**
     * Created per test instance and stopped in stop, so server state such as the lifeline list
     * starts empty for each test.
     */
    private val backend = StubBackend()
    private val context = backend.context
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    /**
     * Collects only the LifelineEventTracker's events. The WifiToggleTracker's strategy drops its
     * events.
     */
    private val backendEvents = mutableListOf<AnalyticsEvent>()
    private val onWifi = object : ConnectionTypeUtil {
        // WIFI while the shadow WifiManager is enabled, otherwise CELLULAR. isNetworkAvailable
        // returns true in both cases.
        override fun getConnectionType() =
            if (wifiManager.isWifiEnabled) NetworkConnectionType.WIFI else NetworkConnectionType.CELLULAR
        override fun isNetworkAvailable() = true
    }

    private fun strategy(record: (AnalyticsEvent) -> Unit) = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) = record(event)
    }

    /**
     * Proxy that returns false from boolean methods and "" from every other method. A method with
     * some other return type would throw at its call.
     */
    private inline fun <reified T> blank(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else ""
        } as T

    /**
     * One lifeline repository is shared by the WifiToggle and the manager. The telephony
     * repository gets a separate CacheSessionDataSource.
     */
    private val manager = run {
        val lifeline = LifelineLogRepository(
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)),
            RemoteLifelineDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
        )
        InAppCampaignManager(
            context,
            keyguardManager,
            WifiToggle(
                WifiSwitchManager(wifiManager),
                WifiToggleTracker(strategy { }, onWifi, blank<DeviceInfoUtil>()),
                onWifi, lifeline, StringResolver(context.resources),
            ),
            lifeline,
            LifelineEventTracker(
                TelephonyAttributesRepository(
                    CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)), blank<PermissionUtil>(),
                    context.getSystemService(TelephonyManager::class.java)!!, blank<DeviceInfoUtil>(),
                    context.getSystemService(SubscriptionManager::class.java)!!,
                ),
                strategy { backendEvents += it },
                AndroidVersionUtil(),
            ),
        )
    }

    /**
     * The "campaign_type" entry is what marks this message as a lifeline campaign. The other
     * test's message has an empty map.
     */
    private val lifelineMessage = InAppMessage(CampaignMetadata("c-7", "lifeline", false), mapOf("campaign_type" to "lifeline"))

    @After
    fun stop() = backend.stop()

    @Test
    fun aLifelineClickSwitchesWifiOffAndReportsIt() = runBlocking {
        wifiManager.isWifiEnabled = true

        // A null action URL is still handled as a lifeline click.
        assertTrue(manager.handleClick(lifelineMessage, null))

        assertFalse(wifiManager.isWifiEnabled)
        // Exactly one lifeline entry must reach the server, with result "true". single() fails on
        // zero entries or on more than one.
        assertEquals("true", backend.server.state.lifeline.single()["result"])
        assertEquals("success", backendEvents.single().params["result"])
        // The toast is posted to the main looper, so the looper must be idled before the latest
        // toast can be read.
        shadowOf(context.mainLooper).idle()
        assertEquals(context.getString(com.lanvora.headlines.v2.R.string.wifi_toggle_switched_off), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onALockedDeviceTheClickIsTakenButWifiStays() = runBlocking {
        wifiManager.isWifiEnabled = true
        // Locking the shadow keyguard is the only difference from the previous test.
        shadowOf(keyguardManager).setKeyguardLocked(true)

        assertTrue(manager.handleClick(lifelineMessage, "app://wifi_off"))

        assertTrue(wifiManager.isWifiEnabled)
        // The lifeline list stays empty, so a locked device reports nothing to the server.
        assertTrue(backend.server.state.lifeline.isEmpty())
    }

    @Test
    fun otherCampaignsAreLeftToTheCaller() = runBlocking {
        val other = InAppMessage(CampaignMetadata("c-8", "news", false), emptyMap())
        // Returns false for a non-lifeline campaign, so the caller handles the link itself.
        assertFalse(manager.handleClick(other, "https://example.org/story"))
    }
}
