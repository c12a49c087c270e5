package com.lanvora.analytics.backend.data.network.modules

/**
 * Module of the event-service stub; its provider is
 * [EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub].
 */
class EventServiceAPIModule
