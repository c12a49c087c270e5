/*
 * Drives Robolectric's `ConnectivityManager` shadow through two states and checks what
 * `ConnectionTypeUtilImpl` reports in each. With an active network that has the Wi-Fi transport
 * and internet capability, it must report `WIFI` and an available network. With no active network,
 * it must report `NONE` and no network.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectionTypeUtilImplTest {
    private val connectivityManager =
        ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    /**
     * The util gets the same `ConnectivityManager` whose shadow the test changes, so it sees each
     * new state.
     */
    private val util = ConnectionTypeUtilImpl(connectivityManager)

    @Test
    fun theActiveNetworksTransportGivesTheTypeAndNoNetworkGivesNone() {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to whatever network the shadow currently reports as
        // active.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        assertEquals(NetworkConnectionType.WIFI, util.getConnectionType())
        assertTrue(util.isNetworkAvailable())

        // Both the default-network flag and the active network info are cleared before the second
        // pair of checks.
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertEquals(NetworkConnectionType.NONE, util.getConnectionType())
        assertFalse(util.isNetworkAvailable())
    }
}
