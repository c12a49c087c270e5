/*
 * Composable function object that calls d once with CommonComposablesLambda3Callback, so clicks
 * handed to it do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.d(
            onClick = CommonComposablesLambda3Callback
        )
    }
}
