/*
 * Names the kinds of network link a device can have, including unknown and none.
 */
package com.lanvora.headlines.v2.core.utils.model

enum class NetworkConnectionType {
    UNKNOWN,
    CELLULAR,
    WIFI,
    NONE,
}
