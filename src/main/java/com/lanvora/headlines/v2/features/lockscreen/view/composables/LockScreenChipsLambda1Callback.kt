/*
 * Zero-argument callback singleton whose invoke returns at once without doing anything.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

internal object LockScreenChipsLambda1Callback : Function0<Unit> {
    override fun invoke() {
    }
}
