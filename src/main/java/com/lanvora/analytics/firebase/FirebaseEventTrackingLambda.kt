/*
 * Sends one AnalyticsEvent to Firebase Analytics as a suspend lambda: it fetches global properties
 * from the strategy's factory, merges them into the event's params and logs the result as a
 * Bundle. invokeSuspend is a state machine keyed by label, where state 0 starts the factory call
 * and state 1 finishes after a suspension. create makes a fresh instance for each run, and invoke
 * starts it with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lanvora.analytics.firebase

import android.os.Bundle
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FirebaseEventTrackingLambda(
    val event: AnalyticsEvent,
    val strategy: FirebaseAnalyticsStrategy,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var params: Map<String, String>? = null
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FirebaseEventTrackingLambda(event, strategy, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FirebaseEventTrackingLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val eventParams: Map<String, String>
        val globalProperties: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                eventParams = event.params
                val factory: GlobalEventPropertiesFactory = strategy.globalEventPropertiesFactory
                // The event params are kept in a field because locals are lost if the factory call
                // suspends, and state 1 reads them back from there.
                params = eventParams
                // label moves to 1 before the call, so a resumption after COROUTINE_SUSPENDED
                // enters the second branch.
                label = 1
                val properties = factory.create()
                if (properties === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                globalProperties = properties
            }
            1 -> {
                eventParams = params!!
                globalProperties = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Map plus adds global properties last, so on a shared key the global value replaces the
        // event's own.
        val params = eventParams + (globalProperties as Map<String, String>)
        val eventName = event.name
        val bundle = Bundle()
        for ((key, value) in params.entries) {
            // Each value is cut to its first 100 characters; a 130-character value is logged as
            // its first 100.
            bundle.putString(key, value.take(100))
        }
        Timber.Forest.a("ANALYTICS firebase event: '$eventName', params: $bundle")
        strategy.firebaseAnalytics.logEvent(eventName, bundle)
        return Unit
    }
}
