/*
 * Module that builds the Firebase strategy. It passes the shared dispatcher and the
 * disabled-events list into FirebaseAnalyticsStrategy, which is exposed only as an
 * AnalyticsStrategy.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.FirebaseAnalyticsStrategy
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import kotlinx.coroutines.CoroutineDispatcher

/** Module of the Firebase analytics strategy and the user-properties logger. */
class AnalyticsStrategyModule {
    /**
     * The dispatcher becomes the strategy's own coroutine scope. Each call creates a new strategy
     * with a new scope.
     */
    fun provideFirebaseAnalytics(
        firebaseAnalytics: FirebaseAnalytics,
        globalEventPropertiesFactory: GlobalEventPropertiesFactory,
        coroutineDispatcher: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource,
    ): AnalyticsStrategy = FirebaseAnalyticsStrategy(
        firebaseAnalytics, globalEventPropertiesFactory, coroutineDispatcher, disableEventDataSource
    )
}
