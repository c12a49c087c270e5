package com.lanvora.analytics.core.di

/** Module of the analytics library's dispatcher (IO), which the component inlines. */
class CoroutineDispatchersModule
