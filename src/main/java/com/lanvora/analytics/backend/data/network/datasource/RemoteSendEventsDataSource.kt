/*
 * Sends a batch of events to the remote event service as one request through a gRPC coroutine
 * stub.
 */
package com.lanvora.analytics.backend.data.network.datasource

import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import io.grpc.Metadata
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi

class RemoteSendEventsDataSource(
    val eventServiceApi: EventServiceAPIGrpcKt.EventServiceAPICoroutineStub,
    val appContextFactory: AppContextFactory
) {
    /**
     * Send Events
     */
    suspend fun sendEvents(events: List<EventServiceApi.Event>) = eventServiceApi.sendEvents(EventServiceApi.SendEventsRequest.newBuilder().let {
        // A new app context is built for every call, and the request carries empty gRPC metadata.
        it.setAppContext(appContextFactory.create())
        it.addAllEvents(events)
        it.build()
    }, Metadata())




}
