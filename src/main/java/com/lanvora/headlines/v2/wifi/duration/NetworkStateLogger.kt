/*
 * The collector started by startListeningNetworkState passes each connectivity change to
 * onConnectionType, which alone touches the two fields below. The start of a Wi-Fi stretch and the
 * leftover seconds therefore live only in memory and are lost when the process ends. Only the
 * rounded total reaches the session data source.
 */
package com.lanvora.headlines.v2.wifi.duration

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the device's network for the life of the process: the connection type goes into the
 * `network_type` user property, and each stretch on Wi-Fi (timed in seconds on TimeUtil's clock) is
 * added, in the unit remote config names, to the stored Wi-Fi connected duration that
 * WifiDurationLogWorker reports once a day.
 */
class NetworkStateLogger(
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val sessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val appScope: CoroutineScope,
) {
    /**
     * Seconds on TimeUtil's clock at which the current Wi-Fi stretch began; null while not on
     * Wi-Fi.
     */
    private var wifiConnectedSince: Long? = null
    /**
     * Seconds too few to make a whole unit when the last stretch ended, carried into the next
     * stretch so that short stretches still add up.
     */
    private var pendingWifiSeconds = 0L

    fun startListeningNetworkState() {
        appScope.launch {
            networkMonitor.observeConnectivity().collect { isOnline ->
                val type = if (isOnline) connectionTypeUtil.getConnectionType() else NetworkConnectionType.NONE
                // Offline is reported as NONE; the property value is the enum name in lower case,
                // so WIFI becomes wifi.
                firebaseUserPropertiesLogger.setUserProperty(USER_PROPERTY_NETWORK_TYPE, type.name.lowercase())
                onConnectionType(type)
            }
        }
    }

    private suspend fun onConnectionType(type: NetworkConnectionType) {
        val since = wifiConnectedSince
        // A repeated WIFI emission keeps the first start time, so the stretch is measured from
        // when Wi-Fi first came.
        if (type == NetworkConnectionType.WIFI) {
            if (since == null) wifiConnectedSince = timeUtil.currentTimeSeconds
        } else if (since != null) {
            // Any type other than WIFI ends the stretch, offline included; with no stretch open,
            // nothing happens.
            wifiConnectedSince = null
            // Example in MINUTES: 150 s on Wi-Fi plus 30 s pending gives 180 s, adds 3 and leaves
            // 0 pending; 100 s with nothing pending adds 1 and keeps 40.
            val connectedSeconds = timeUtil.currentTimeSeconds - since + pendingWifiSeconds
            val unit = durationUnit()
            val added = toUnit(connectedSeconds, unit)
            pendingWifiSeconds = connectedSeconds - toSeconds(added, unit)
            sessionDataSource.setWifiConnectedDuration(sessionDataSource.getWifiConnectedDuration() + added)
        }
    }

    /**
     * The remote value must equal an enum name exactly, case included; any other value falls back
     * to MINUTES.
     */
    private fun durationUnit(): WifiConnectionDurationUnit =
        WifiConnectionDurationUnit.entries.firstOrNull { it.name == remoteConfig.getWifiConnectedDurationUnit() }
            ?: WifiConnectionDurationUnit.MINUTES

    /**
     * TimeUnit truncates toward zero, so 179 s becomes 2 minutes; toSeconds turns the whole units
     * back into seconds so the remainder can be kept exactly.
     */
    private fun toUnit(seconds: Long, unit: WifiConnectionDurationUnit): Long = when (unit) {
        WifiConnectionDurationUnit.DAYS -> TimeUnit.SECONDS.toDays(seconds)
        WifiConnectionDurationUnit.MINUTES -> TimeUnit.SECONDS.toMinutes(seconds)
        WifiConnectionDurationUnit.SECONDS -> seconds
    }

    private fun toSeconds(amount: Long, unit: WifiConnectionDurationUnit): Long = when (unit) {
        WifiConnectionDurationUnit.DAYS -> TimeUnit.DAYS.toSeconds(amount)
        WifiConnectionDurationUnit.MINUTES -> TimeUnit.MINUTES.toSeconds(amount)
        WifiConnectionDurationUnit.SECONDS -> amount
    }

    companion object {
        const val USER_PROPERTY_NETWORK_TYPE = "network_type"
    }
}
