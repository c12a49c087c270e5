/*
 * Wraps a bound reference to getPrivacyConfiguration on HeadlinesAPICoroutineImplBase as a
 * two-argument suspend function: invoke casts its arguments to a GetPrivacyConfigurationRequest
 * and a continuation and hands both to that method on the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lanvora.headlines.proto

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HeadlinesAPICoroutineImplBaseBindService14(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?, flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function2<Any?, Any?, Any?>, SuspendFunction {
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // A first argument of any other type throws ClassCastException here, before the service is
        // called.
        val request = p1 as GetPrivacyConfigurationRequest
        val continuation = p2 as Continuation<Any?>
        return (this.receiver as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineImplBase).getPrivacyConfiguration(
            request,
            continuation
        )
    }
}
