/*
 * Combines a snapshot of internet availability with the callback flow into one deduplicated online
 * flag.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/** Starts with the current connection state, then follows the system's network callbacks. */
class NetworkMonitorImpl(
    private val connectivityStrategyFactory: ConnectivityStrategyFactory,
    private val connectionTypeUtil: ConnectionTypeUtil,
) : NetworkMonitor {
    /**
     * onStart emits the current state before any callback; distinctUntilChanged then drops
     * repeats, e.g. true, true, false yields true, false.
     */
    override fun observeConnectivity(): Flow<Boolean> =
        connectivityStrategyFactory.connectivityChanges()
            .onStart { emit(connectionTypeUtil.isNetworkAvailable()) }
            .distinctUntilChanged()
}
