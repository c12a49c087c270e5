/*
 * A shared singleton for places that need a () -> Unit but have no action to run.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

internal object EmptyCallback : () -> Unit {
    // No-op callback
    override fun invoke() {}
}
