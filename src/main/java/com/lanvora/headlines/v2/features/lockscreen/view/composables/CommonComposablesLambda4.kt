/*
 * Composable function object whose invoke does nothing but call u with no arguments.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.u()
    }
}
