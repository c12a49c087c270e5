package com.lanvora.headlines.v2.data.network.di.modules

/**
 * Module of the backend ClientInterceptor binding, which provides none (null): the stub factory
 * then builds the channel without an interceptor.
 */
class BackendInterceptorModule
