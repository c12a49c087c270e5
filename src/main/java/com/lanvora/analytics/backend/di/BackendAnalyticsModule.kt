package com.lanvora.analytics.backend.di

/** Module of the backend analytics strategy, which the component builds directly. */
class BackendAnalyticsModule
