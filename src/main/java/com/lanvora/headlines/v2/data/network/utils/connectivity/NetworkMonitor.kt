package com.lanvora.headlines.v2.data.network.utils.connectivity

import kotlinx.coroutines.flow.Flow

/** Whether the device is online, as a flow that emits on every change. */
interface NetworkMonitor {
    fun observeConnectivity(): Flow<Boolean>
}
