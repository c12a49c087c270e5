/*
 * Composable function object whose invoke calls q once, passing the shared
 * CommonComposablesLambda1Callback, so clicks do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.q(
            onClick = CommonComposablesLambda1Callback
        )
    }
}
