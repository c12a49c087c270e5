/*
 * Saves the suspended state of FirebaseUserPropertiesTracker.trackUserProperties: on resumption it
 * records the outcome and calls that method again with itself. The logger and currentTracker
 * fields start null and are not set in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.analytics.firebase.properties

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FirebaseUserPropertiesContinuation(
    val tracker: FirebaseUserPropertiesTracker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var logger: FirebaseUserPropertiesLogger? = null
    var result: Any? = null
    var label: Int = 0
    var currentTracker: FirebaseUserPropertiesTracker? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumption of the suspended call
        label = label or Int.MIN_VALUE
        return tracker.trackUserProperties(this)
    }
}
