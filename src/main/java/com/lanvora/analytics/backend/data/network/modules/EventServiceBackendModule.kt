package com.lanvora.analytics.backend.data.network.modules

/** Module of the event service's own SSLContext. */
class EventServiceBackendModule
