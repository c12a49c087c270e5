/*
 * Logs events to Firebase Analytics: track drops events the disable list names, then launches a
 * coroutine that merges the event's params with the global properties, copies each value into a
 * Bundle cut to 100 characters, and logs it. track returns at once; the logging runs later on the
 * given dispatcher.
 */
package com.lanvora.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/** Logs events to Firebase Analytics with the global properties; disabled events are dropped. */
class FirebaseAnalyticsStrategy(
    val firebaseAnalytics: FirebaseAnalytics,
    val globalEventPropertiesFactory: GlobalEventPropertiesFactory,
    coroutineDispatcher: CoroutineDispatcher,
    private val disableEventDataSource: DisableEventDataSource,
) : AnalyticsStrategy {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events still log.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    override fun track(event: AnalyticsEvent) {
        if (disableEventDataSource.isEventDisabled(event)) return
        scope.launch {
            val eventParams = event.params
            val globalProperties = globalEventPropertiesFactory.getGlobalEventProperties()
            // On a shared key, the global property's value replaces the event's own.
            val params = eventParams + globalProperties
            val eventName = event.name
            val bundle = Bundle()
            for ((key, value) in params.entries) {
                // A 150-character value is sent as its first 100 characters.
                bundle.putString(key, value.take(100))
            }
            Timber.d("ANALYTICS firebase event: '$eventName', params: $bundle")
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
