package com.lanvora.analytics.backend.core

/**
 * Gathers the identifiers and device details that go with every batch of backend events.
 */
internal interface BackendAnalyticsContextUtil {
    suspend fun getBackendAnalyticsContext(): BackendAnalyticsContext
}
