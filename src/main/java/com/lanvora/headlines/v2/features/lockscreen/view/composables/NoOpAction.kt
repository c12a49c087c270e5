/*
 * Provides a single shared () -> Unit whose invoke does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
