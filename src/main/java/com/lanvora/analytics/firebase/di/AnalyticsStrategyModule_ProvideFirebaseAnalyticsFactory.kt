/*
 * Dagger factory for the Firebase strategy. get pulls the Firebase instance, the global-properties
 * factory, the dispatcher and the disabled-events source from their providers. It then goes
 * through the static provideFirebaseAnalytics, which calls the module and rejects a null result.
 */
package com.lanvora.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * These annotations are empty, so the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(
    private val module: AnalyticsStrategyModule,
    private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>,
    private val globalEventPropertiesFactoryProvider: Provider<out GlobalEventPropertiesFactory>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcher>,
    private val disableEventDataSourceProvider: Provider<DisableEventDataSource>,
) : Factory<AnalyticsStrategy> {
    /**
     * Each get asks all four providers again and builds a new strategy.
     */
    override fun get(): AnalyticsStrategy = provideFirebaseAnalytics(
        module, firebaseAnalyticsProvider.get(), globalEventPropertiesFactoryProvider.get(),
        coroutineDispatcherProvider.get(), disableEventDataSourceProvider.get()
    )

    companion object {
        // JvmStatic lets Java callers use this as a static method on the factory class.
        @JvmStatic
        fun provideFirebaseAnalytics(
            instance: AnalyticsStrategyModule,
            firebaseAnalytics: FirebaseAnalytics,
            globalEventPropertiesFactory: GlobalEventPropertiesFactory,
            coroutineDispatcher: CoroutineDispatcher,
            disableEventDataSource: DisableEventDataSource,
        ): AnalyticsStrategy = Preconditions.checkNotNullFromProvides(
            instance.provideFirebaseAnalytics(firebaseAnalytics, globalEventPropertiesFactory, coroutineDispatcher, disableEventDataSource)
        )
    }
}
