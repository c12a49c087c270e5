package com.lanvora.analytics.backend.core

/** The kind of network the device is on when events are sent. */
enum class EventNetworkType {
    UNKNOWN,
    WIFI,
    CELLULAR,
    NONE,
}
