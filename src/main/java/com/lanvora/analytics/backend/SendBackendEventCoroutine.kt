/*
 * Sends an event through source, adding the global params, which override the event's own on
 * shared keys.
 */
package com.lanvora.analytics.backend

import com.lanvora.analytics.core.AnalyticsEvent

internal suspend fun BackendAnalyticsStrategy.sendBackendEvent(event: AnalyticsEvent) {
    source.send(event.name, event.params + globalParamsFactory.getGlobalParams())
}
