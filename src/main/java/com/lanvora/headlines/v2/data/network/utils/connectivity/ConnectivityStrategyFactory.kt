/*
 * Turns the default-network callbacks into a cold Flow<Boolean>: true on onAvailable, false on
 * onLost, with one callback registered per collector.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Connectivity changes from the system's default-network callback. */
class ConnectivityStrategyFactory(private val connectivityManager: ConnectivityManager) {
    fun connectivityChanges(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend doesn't suspend the callback thread; it fails and drops the value when
                // the buffer is full.
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the producer alive until collection stops, then unregisters the
        // callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
