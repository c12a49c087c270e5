package com.lanvora.analytics.backend.data.cache.di.modules

/** Provides the analytics events database (see CacheModule_ProvideDatabaseFactory). */
class CacheModule
