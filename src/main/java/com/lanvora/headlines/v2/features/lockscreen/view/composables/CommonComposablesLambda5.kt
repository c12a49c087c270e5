/*
 * Composable function object that calls e once with CommonComposablesLambda5Callback, so clicks
 * handed to it do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.e(
            onClick = CommonComposablesLambda5Callback
        )
    }
}
