package com.lanvora.headlines.v2.data.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

/** The connection the device uses now, read from the active network's capabilities. */
class ConnectionTypeUtilImpl(private val connectivityManager: ConnectivityManager) : ConnectionTypeUtil {
    private fun activeCapabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    /** NONE without an active network; WIFI or CELLULAR by its transport; UNKNOWN for any other transport. */
    override fun getConnectionType(): NetworkConnectionType {
        val capabilities = activeCapabilities() ?: return NetworkConnectionType.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.CELLULAR
            else -> NetworkConnectionType.UNKNOWN
        }
    }

    override fun isNetworkAvailable(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
