package com.lanvora.headlines.v2.data.network.di.modules

/**
 * Module of the headlines API stub; its provider is
 * [ApiServiceModule_ProvideAPIServiceStubFactory.provideApiServiceStub].
 */
class ApiServiceModule
