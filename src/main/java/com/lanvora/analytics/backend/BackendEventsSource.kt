package com.lanvora.analytics.backend

/** Where backend events go: the collector, or the cache while it can't be reached. */
interface BackendEventsSource {
    suspend fun send(name: String, params: Map<String, String>)

    /** Purges cached events older than 30 days and resends the rest. */
    suspend fun recoverEvents()
}
