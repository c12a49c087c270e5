package com.lanvora.headlines.v2.di.modules.analytics

/**
 * Module of the analytics bindings; [AnalyticsModule_ProvideEventServiceConfigFactory] makes the
 * event collector's [com.lanvora.analytics.backend.data.network.EventServiceConfig].
 */
class AnalyticsModule
