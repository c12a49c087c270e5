/*
 * Composable function object that calls k with the label "Shop Now" and
 * CommonComposablesLambda8Callback, so taps are ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.k(
            text = "Shop Now",
            onClick = CommonComposablesLambda8Callback
        )
    }
}
