/*
 * Each call to track starts its own coroutine on the given dispatcher and returns at once. The
 * scope has a SupervisorJob, so one failed event does not cancel the scope, and later events are
 * still launched.
 */
package com.lanvora.analytics.backend

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Sends events with the backend's global params to the event collector (see [sendBackendEvent]). */
class BackendAnalyticsStrategy(
    backendEventSource: BackendEventsSource,
    coroutineDispatcher: CoroutineDispatcher,
    backendGlobalParams: BackendGlobalParamsFactory,
) : AnalyticsStrategy {
    internal val source = backendEventSource
    internal val globalParamsFactory = backendGlobalParams
    /**
     * Nothing cancels this scope, so it lasts as long as the strategy does.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    override fun track(event: AnalyticsEvent) {
        scope.launch { sendBackendEvent(event) }
    }
}
