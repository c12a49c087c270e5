/*
 * Drives NetworkStateLogger with a controllable connectivity flow, connection type and clock. It
 * checks that each connectivity change sets the network type as a user property, and that time
 * spent on Wi-Fi is added in whole minutes to CacheSessionDataSource. Leftover seconds are carried
 * into the next Wi-Fi stretch. The logger collects on an IO scope, so every check polls until the
 * expected effect appears, and the scope's job is cancelled at the end.
 */
package com.lanvora.headlines.v2.wifi.duration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.core.utils.TimeUtil
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkStateLoggerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aStretchOnWifiIsAddedToTheStoredDuration() {
        // The remote config provided below is built from Firebase, which needs a default
        // FirebaseApp.
        FirebaseApp.initializeApp(app)
        // The monitor returns this flow; setting it to false ends a connected stretch and true
        // starts one.
        val online = MutableStateFlow(true)
        var type = NetworkConnectionType.WIFI
        val properties = CopyOnWriteArrayList<Pair<String, String>>()
        val session = CacheSessionDataSource(app, CoroutineScope(Dispatchers.IO))
        val job = Job()
        // The clock is in seconds and starts at 1000; clockReads counts every call made on the
        // TimeUtil proxy.
        var clockSeconds = 1_000L
        var clockReads = 0
        NetworkStateLogger(
            object : NetworkMonitor { override fun observeConnectivity() = online },
            object : ConnectionTypeUtil {
                override fun getConnectionType() = type
                override fun isNetworkAvailable() = online.value
            },
            object : FirebaseUserPropertiesLogger {
                override fun setUserProperty(name: String, value: String) { properties += name to value }
            },
            session,
            Proxy.newProxyInstance(TimeUtil::class.java.classLoader, arrayOf(TimeUtil::class.java)) { _, _, _ -> clockReads++; clockSeconds } as TimeUtil,
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))),
            CoroutineScope(Dispatchers.IO + job),
        ).startListeningNetworkState()
        // The first property is set when listening starts while the flow already reads online on
        // Wi-Fi.
        AnalyticsTestHost.waitUntil { properties.isNotEmpty() }

        // Moves the clock by 450 seconds before going offline: 7 whole minutes with 30 seconds
        // left over.
        clockSeconds += 7 * 60 + 30
        type = NetworkConnectionType.NONE
        online.value = false
        AnalyticsTestHost.waitUntil { properties.size == 2 }
        // The stored duration is written separately from the property, so it needs a wait of its
        // own.
        AnalyticsTestHost.waitUntil { runBlocking { session.getWifiConnectedDuration() } > 0 }

        assertEquals(listOf("network_type" to "wifi", "network_type" to "none"), properties.toList())
        // 450 / 60 gives 7 whole minutes stored.
        assertEquals(7L, runBlocking { session.getWifiConnectedDuration() })

        // The half minute left over counts with the next stretch.
        type = NetworkConnectionType.WIFI
        online.value = true
        // Two clock reads were made for the first stretch, so a third read marks the start of the
        // new stretch; the clock is advanced only after that.
        AnalyticsTestHost.waitUntil { clockReads == 3 }
        clockSeconds += 30
        type = NetworkConnectionType.NONE
        online.value = false
        // The 30 carried seconds plus 30 new ones make 60, one more minute, for a total of 7 + 1 =
        // 8.
        AnalyticsTestHost.waitUntil { runBlocking { session.getWifiConnectedDuration() } == 8L }
        // Stops the logger's collection so that it does not outlive the test.
        job.cancel()
    }
}
