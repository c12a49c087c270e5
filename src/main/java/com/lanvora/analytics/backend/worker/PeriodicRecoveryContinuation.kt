/*
 * Holds the suspended state of PeriodicEventsRecoveryWorker.recoverEvents: when resumed, it stores
 * the outcome and calls recoverEvents again with itself, so that method can continue from the
 * saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.analytics.backend.worker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PeriodicRecoveryContinuation(
    val worker: PeriodicEventsRecoveryWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumption of the suspended call
        label = label or Int.MIN_VALUE
        return worker.recoverEvents(this)
    }
}
