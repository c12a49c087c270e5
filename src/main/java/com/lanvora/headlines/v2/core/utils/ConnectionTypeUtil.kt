/*
 * The current network's type and whether any network is available.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType

interface ConnectionTypeUtil {
    fun getConnectionType(): NetworkConnectionType

    fun isNetworkAvailable(): Boolean
}
