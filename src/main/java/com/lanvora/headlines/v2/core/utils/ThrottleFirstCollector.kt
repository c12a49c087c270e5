package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Collects items from the upstream flow while applying a throttle mechanism. */
internal class ThrottleFirstCollector<T>(
  private val exceptionPredicate: (T) -> Boolean,
  private val downstream: FlowCollector<T>,
  private val lastTime: Ref.LongRef,
  private val periodMillis: Long
) : FlowCollector<T> {
  /**
   * Emits an item to the downstream collector if it passes the throttling criteria.
   *
   * @param value The item to be emitted.
   */
  override suspend fun emit(value: T) {
    // Exempt items skip the time check and leave lastTime alone, so they never restart the window.
    if (exceptionPredicate(value)) {
      downstream.emit(value) // Immediate emit for exceptional cases
    } else {
      val now = System.currentTimeMillis()
      // Items inside the window are dropped, not delayed. With a 500 ms period, emissions at t,
      // t+200 and t+600 yield t and t+600.
      if (now - lastTime.element >= periodMillis) {
        lastTime.element = now
        downstream.emit(value) // Throttle based on the time interval
      }
    }
  }
}
