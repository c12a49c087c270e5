package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * Suppresses emissions from the upstream flow based on a time interval. Allows the first event and
 * prevents subsequent events until the specified [periodMillis] has elapsed. However, events
 * matching the [exceptionPredicate] are emitted immediately.
 *
 * @param exceptionPredicate A predicate to bypass throttling for certain events.
 * @param periodMillis The time interval (in milliseconds) for throttling.
 */
fun <T> Flow<T>.throttleFirst(
  periodMillis: Long,
  exceptionPredicate: (item: T) -> Boolean = ThrottleFirstDefaultPredicate
): Flow<T> = flow { throttleFirstCollect(this@throttleFirst, exceptionPredicate, periodMillis) }

/** Collects [thisThrottleFirst] into this collector, throttling its emissions. */
private suspend fun <T> FlowCollector<T>.throttleFirstCollect(
  thisThrottleFirst: Flow<T>,
  exceptionPredicate: (item: T) -> Boolean,
  periodMillis: Long
) {
  // This is created on each collection of the returned flow, so every collector gets its own
  // window. Starting at 0 lets the first item through whenever the period is shorter than the
  // current epoch time.
  val lastTime = Ref.LongRef() // Holds the timestamp of the last emitted value.
  thisThrottleFirst.collect(
    collector =
      ThrottleFirstCollector(
        exceptionPredicate = exceptionPredicate,
        downstream = this,
        lastTime = lastTime,
        periodMillis = periodMillis
      )
  )
}
