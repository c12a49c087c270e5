/*
 * Default throttleFirst predicate that returns false, so no item ever bypasses throttling.
 */
package com.lanvora.headlines.v2.core.utils

internal object ThrottleFirstDefaultPredicate : (Any?) -> Boolean {
  override fun invoke(p1: Any?): Boolean = false
}
